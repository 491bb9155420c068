/*
 * An immutable pair of error source and code.
 */
package unnamed;

/** An error of a lookup: its source and code. */
public final class LookupError {
    public final LookupErrorSource source;
    public final int code;

    private LookupError(LookupErrorSource source, int code) {
        this.source = source;
        this.code = code;
    }

    public static LookupError create(LookupErrorSource source, int code) {
        return new LookupError(source, code);
    }

    @Override
    public String toString() {
        // Example: source CUSTOM_RESULT_PROVIDER with code 3 prints
        // "LookupError{CUSTOM_RESULT_PROVIDER, 3}".
        return "LookupError{" + source + ", " + code + "}";
    }
}
