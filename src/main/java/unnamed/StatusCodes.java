/*
 * Utility with one static method returning the constant -1; never instantiated.
 */
package unnamed;

/** Legacy status codes: the one an unset status maps to. */
public final class StatusCodes {
    private StatusCodes() {}

    /** The legacy code of an unset status: -1, unknown. */
    public static int defaultCode() {
        return -1;
    }
}
