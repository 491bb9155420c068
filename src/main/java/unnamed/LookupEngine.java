/*
 * Starts an asynchronous lookup of people by id.
 */
package unnamed;

import java.util.List;

/** Looks up people by id. */
public interface LookupEngine {
    ListenableFuture lookup(List ids, LookupOptions options);
}
