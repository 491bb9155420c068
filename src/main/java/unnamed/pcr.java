/*
 * Closes an AutoCloseable after a block so that a failure from close never hides the block's own
 * failure; a null resource is ignored.
 */
package unnamed;

/** Closes a resource at the end of a block that may have failed ({@link #o}). */
public final class pcr {
    private pcr() {}

    /** Closes; a close failure is added to the block's failure, or thrown when there was none. */
    public static void o(AutoCloseable closeable, Throwable cause) throws Exception {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, a close exception propagates to the caller as is.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
