/*
 * Two-valued outcome that depends only on whether an Error string is present.
 */
package unnamed;

/**
 * Outcome of a Google accounts request, parsed from the "Error" string of its result bundle.
 */
public enum dox {
    SUCCESS,
    UNKNOWN;

    /** Maps the bundle's error string to an outcome: no error is SUCCESS, any error UNKNOWN. */
    public static dox a(String error) {
        // Whitespace counts as an error: " " maps to UNKNOWN, while null and "" map to SUCCESS.
        return error == null || error.isEmpty() ? SUCCESS : UNKNOWN;
    }
}
