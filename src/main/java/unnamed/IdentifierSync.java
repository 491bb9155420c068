/*
 * Contract for batch identifier syncing whose operations return nyj values. For callers that
 * already know the outcome, completed boxes the boolean and passes it to nrc.M.
 */
package unnamed;

import java.util.Set;

/** Syncs identifiers in batches, storing them and reporting progress to a callback. */
public interface IdentifierSync {
    /** A sync that has already finished with {@code result}. */
    static nyj completed(boolean result) {
        return nrc.M(Boolean.valueOf(result));
    }

    /** Syncs {@code keys} once {@code pending} is done; the future completes with whether it worked. */
    nyj sync(nyj pending, Set keys, SyncCallback callback, int count, boolean present, boolean merged);

    /** Stores {@code identifiers}, timed by {@code stopwatch}. */
    nyj store(ngx identifiers, ndc stopwatch);
}
