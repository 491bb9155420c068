/*
 * Forwards keyset enum codes to ObjectUtils.numberOf and SMS query order numbers to
 * ObjectUtils.forNumber; the class adds no logic of its own.
 */
package unnamed;

/**
 * Proto numbers of keyset enum codes, and codes of SMS query orders; see
 * {@link ObjectUtils#forNumber(int, int)}.
 */
public final class ProtoEnums {
    private ProtoEnums() {}

    public static int keyStatusNumber(int code) {
        return ObjectUtils.numberOf(code);
    }

    public static int outputPrefixNumber(int code) {
        return ObjectUtils.numberOf(code);
    }

    public static int keyMaterialNumber(int code) {
        return ObjectUtils.numberOf(code);
    }

    /** Code of an SMS query order: unspecified (0), date descending (1), date ascending (2). */
    public static int smsQueryOrderBy(int number) {
        // The 3 matches the three orders listed above.
        return ObjectUtils.forNumber(number, 3);
    }
}
