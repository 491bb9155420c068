package unnamed;

/** A client of the SMS Retriever API of Play services. */
public interface SmsApiClient {
    /** Runs a remote call; the task completes when the service answers. */
    PendingTask runTask(TaskCallBuilder call);
}
