package unnamed;

/**
 * The survey network client, as the callbacks of its trigger and record-event calls use it:
 * they close the call channel and hand the responses (or the failure) back to it.
 */
public interface NetworkCaller {
    /** Shuts down the channel of the finished call. */
    void closeChannel();

    /** Tells the listener that no survey could be fetched. */
    void notifyFetchFailed();

    /** Handles the answer to a recorded survey event. */
    void handleRecordEventResponse(RecordEventRequest request, ShowOutcome outcome);

    /** Handles a survey trigger answer; {@code response} is null when it could not be read. */
    void handleTriggerResponse(TriggerRequest request, TriggerResponse response, ShowOutcome outcome);
}
