/*
 * Turns enum constants into lower-case label text from their declared names, independent of the
 * device locale.
 */
package unnamed;

import java.util.Locale;

/** Text forms of enum values used as metric label values. */
public final class LabelValues {
    private LabelValues() {}

    /** The value's name in lower case, e.g. CONTACTS_CALL becomes "contacts_call". */
    public static String describe(Enum<?> value) {
        return value.name().toLowerCase(Locale.ROOT);
    }
}
