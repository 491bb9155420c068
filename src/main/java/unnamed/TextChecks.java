/*
 * Static checks that treat null and zero-length text alike.
 */
package unnamed;

/** Null-safe text checks. */
public final class TextChecks {
    private TextChecks() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Accepts any CharSequence, such as a StringBuilder; whitespace-only text is not empty.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
