/*
 * Account-scoped persistence for InboxThread records: writing, listing all or by start age, tag
 * queries, deletion by id or age, and tag-targeted state updates.
 */
package unnamed;

public interface ThreadDataStore {
    StoreResult insertOrReplaceThread(Account2 account, InboxThread thread);

    AidList listThreads(Account2 account);

    AidList listThreadsSince(Account2 account, Long startAge);

    AidList queryByTags(Account2 account, String... statuses);

    boolean deleteByIds(Account2 account, String... tags);

    void deleteAll(Account2 account);

    void deleteOlderThan(Account2 account, long maxAge);

    void updateWithTags(Account2 account, ThreadStateUpdateProto updateTs, String... status);
}
