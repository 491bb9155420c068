/*
 * Two entry points, each returning an nyj for its work: one per account and action type, one per
 * record batch and event name.
 */
package unnamed;

/**
 * Does the work a {@link TaskSubmitter} was asked for: for one account and action type, or for a
 * batch of event records under an event name.
 */
public interface AccountTaskHandler {
    nyj processAccount(AccountRef account, String actionType);

    nyj processRecords(RecordBatch records, String eventName);
}
