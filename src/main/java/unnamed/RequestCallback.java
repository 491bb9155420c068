/*
 * Logs through scheduler.logger under the eventCode given at construction; the future's value
 * itself is not logged.
 */
package unnamed;

/**
 * Told the outcome of sending a request of a recognition session. A success logs the request as
 * sent (event 5); a failure logs the failure with its message.
 */
public final class RequestCallback implements FutureCallback<Object> {
    private final RecognitionScheduler scheduler;
    private final Object request;
    private final Object clock;
    private final int eventCode;

    public RequestCallback(RecognitionScheduler scheduler, Object request, Object clock, int eventCode) {
        this.scheduler = scheduler;
        this.request = request;
        this.clock = clock;
        this.eventCode = eventCode;
    }

    @Override
    public void onSuccess(Object value) {
        scheduler.logger.log(eventCode);
    }

    @Override
    public void onFailure(Throwable t) {
        // String.valueOf turns a null message into the text "null", so a Throwable without a
        // message still gets logged.
        scheduler.logger.logWithDetail(eventCode, String.valueOf(t.getMessage()));
    }
}
