/*
 * Account-scoped sink for thread state: timestamps, removal, sync marks, rendered updates, action
 * resolution and event dispatch, plus an account-free flush.
 */
package unnamed;

import java.util.List;

public interface ThreadStateSink {
    void setLastUpdated(Account2 account, long timestamp);

    void removeThread(Account2 account);

    void markSynced(Account2 account);

    void applyUpdates(Account2 account, List renders, ThreadUpdateBatch updates);

    int resolveAction(Account2 account, InboxThread thread);

    void dispatchEvents(Account2 account, List remaining, ThreadStateUpdateProto operationData, int action, DismissReason dismissReason);

    void flush();
}
