/*
 * Closes resources where a failure to close must not replace the outcome of the surrounding code;
 * a null resource is skipped.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closing without failing. */
public final class Closer {
    private Closer() {}

    /** Closes the resource if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; unchecked exceptions from close still propagate.
        try {
            closeable.close();
        } catch (IOException e) {
            // Nothing is left to do with a resource that failed to close.
        }
    }
}
