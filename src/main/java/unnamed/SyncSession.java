/*
 * Closeable handle to a running sync that exposes the sync's result as a Future2.
 */
package unnamed;

import java.io.Closeable;

public interface SyncSession extends Closeable {
    Future2 getFuture();
}
