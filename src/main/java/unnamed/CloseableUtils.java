/*
 * Meant for the end of a block: passing the block's failure as cause keeps that failure primary
 * while the resource still gets closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closing a resource at the end of a block that may already have failed. */
public final class CloseableUtils {
    private CloseableUtils() {}

    /**
     * Closes the resource. When the block failed (cause not null) a failure to close is added to
     * it as suppressed; otherwise the close failure is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, a close failure propagates to the caller instead of being lost.
        if (cause == null) {
            closeable.close();
            return;
        }
        // Catches every Throwable, Errors included, and then returns normally; the caller must
        // rethrow cause itself.
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
