/*
 * A recovery contract that takes the failure and a retry callable and returns a future.
 */
package unnamed;

import java.io.IOException;

/** Recovers from a failed read: {@link #b} returns the future of a retry through the callable. */
public interface lvn {
    nyj b(IOException failure, mco retry);
}
