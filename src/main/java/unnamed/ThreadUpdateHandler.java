/*
 * Declares the one callback through which a state update, with its action id, source, removal
 * reason and identifiers, reaches an account's threads.
 */
package unnamed;

import java.util.List;

/** Applies a state update to notification threads of an account. */
public interface ThreadUpdateHandler {
    void updateThreads(Account2 account, ThreadStateUpdate update, String actionId, int source, RemovalReason removalInfo, List identifiers);
}
