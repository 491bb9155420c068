/*
 * Holds one shared decimal format for parameter values, with US symbols so output never uses a
 * comma, e.g. 2.34567 prints as 2.346 and 3.0 as 3.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number formats of measurement ping parameters. */
public final class ParamFormats {
    /** Up to three decimals, '.' as separator whatever the locale. */
    public static final DecimalFormat decimalFormat =
            new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));

    private ParamFormats() {}
}
