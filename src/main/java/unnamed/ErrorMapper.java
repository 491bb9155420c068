/*
 * Serves as the fallback step of combined recognition requests by turning any failure into null,
 * and offers static lookups from wire numbers to codes.
 */
package unnamed;

/** Replaces a failed recognition request with no result, so the combined requests still finish. */
public final class ErrorMapper implements ncj {
    private final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        // Every failure becomes a null result, whatever its type, so the combined requests see an
        // empty result in place of an exception and can still complete.
        return null;
    }

    /**
     * The name of an RPC error code. No file gives the names of these codes, so the lookup answers
     * with what it has: the code's number, as text.
     */
    public static String getErrorName(int errorCode) {
        // Example: code 14 gives the text "14"; negative numbers keep their sign.
        return Integer.toString(errorCode);
    }

    /** The nonzero code of a known error-code number 0..16, or 0 if unknown. */
    public static int codeForNumber(int number) {
        // The second argument is the count of known numbers, so 17 admits 0 through 16 and 17 or
        // above is unknown.
        return ObjectUtils.forNumber(number, 17);
    }

    /** The nonzero code of a known state number 0..4, or 0 if unknown. */
    public static int stateForNumber(int number) {
        return ObjectUtils.forNumber(number, 5);
    }

    /** The nonzero code of a known type number 0..3, or 0 if unknown. */
    public static int typeForNumber(int number) {
        return ObjectUtils.forNumber(number, 4);
    }
}
