/*
 * Declares one method that takes the read error and an error handler and returns a future.
 */
package unnamed;

import java.io.IOException;

/** Tries to recover from a failed read, giving the future of the content read again. */
public interface RecoveryHandler {
    ListenableFuture recover(IOException error, ErrorHandler errorHandler);
}
