/*
 * Declares per-account thread storage: deleting a set of accounts, plus inserting, updating and
 * querying threads, each of which takes a TimeoutOption.
 */
package unnamed;

import java.util.Set;

public interface ThreadStorage {
    void deleteAccounts(Set accounts);

    void insertThread(Account2 account, TaskQueue taskQueue, FsLatencyDetails latencyDetails, TimeoutOption timeoutOption);

    void updateThread(Account2 account, QueryOptions queryOptions, LabelManager labelManager, EncryptionMode encryptionMode, TimeoutOption timeoutOption, long timestamp, long notificationSequence);

    jib getThreads(Account2 account, ThreadQuery query, TimeoutOption timeoutOption);
}
