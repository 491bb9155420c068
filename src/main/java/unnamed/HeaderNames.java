/*
 * Lower-cases with the root locale, so the result doesn't depend on the device's language; a null
 * name throws NullPointerException.
 */
package unnamed;

import java.util.Locale;

/** HTTP header names in their canonical (lower-case) form, so lookups ignore case. */
public final class HeaderNames {
    private HeaderNames() {}

    public static String canonicalize(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
