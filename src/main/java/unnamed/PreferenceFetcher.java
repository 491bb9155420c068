/*
 * One-method interface that takes an account, the threads and a blocking flag, and returns a
 * FetchResult.
 */
package unnamed;

import java.util.List;

/** Fetches an account's preferences (for the given threads) from the server. */
public interface PreferenceFetcher {
    FetchResult fetch(Account2 account, List threads, boolean blocking);
}
