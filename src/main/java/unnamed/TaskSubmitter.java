package unnamed;

/**
 * Starts account work or record-batch work for an action and returns a future.
 */
public interface TaskSubmitter {
    nyj submitWithAccount(AccountRef account, String action);
    nyj submitWithRecords(RecordBatch records, String action);
}
