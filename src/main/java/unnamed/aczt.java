/*
 * Holds the pattern for a number's opening plus, ASCII or full-width, and an empty set-up hook;
 * nothing here keeps state.
 */
package unnamed;

import java.util.regex.Pattern;

/** Set-up of the phone-number grouping ({@link aczn}): the plus that may open a number. */
public class aczt {
    /** A plus sign, ASCII or full-width, that opens a number in international form. */
    public static final Pattern b = Pattern.compile("[+\uFF0B]");

    /**
     * Package-private; every member is static.
     */
    aczt() {}

    /**
     * Prepares the region data the grouping reads. The regions and their groupings are constants
     * ({@link PhoneNumbers}), so there is nothing to load.
     */
    public static void a() {}
}
