/*
 * Turns email addresses into labels, using Locale.ROOT so the result does not depend on the device
 * locale.
 */
package unnamed;

import java.util.Locale;

/** Labels of contact data rows. */
public final class LabelUtils {
    private LabelUtils() {}

    /** The label of an email row: the address trimmed and lower-cased, so equal addresses get one label. */
    public static String toLabel(String address) {
        return address.trim().toLowerCase(Locale.ROOT);
    }
}
