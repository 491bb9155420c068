/*
 * Holds only a static pass-through of closeQuietly to Closer and cannot be instantiated.
 */
package unnamed;

import java.io.Closeable;

/** Closing streams without failing; see {@link Closer}. */
public final class ByteType {
    private ByteType() {}

    public static void closeQuietly(Closeable closeable) {
        Closer.closeQuietly(closeable);
    }
}
