/*
 * A speech service that never works: the two queries return a result already failed with MESSAGE,
 * starting a session throws at once, and adding interceptors changes nothing.
 */
package unnamed;

/**
 * Stands in for the on-device speech (SODA) service, which lives in another app that this device
 * does not have: every status or model query fails and no recognition session can be started, as
 * a client of a service that is not installed sees it.
 */
public final class AbsentSpeechService implements SodaService, SessionClient, ClientStub {
    static final String MESSAGE = "The on-device speech service is not available on this device";

    @Override
    public PendingResult queryServiceStatus(QueryRequest request) {
        return failed();
    }

    @Override
    public PendingResult checkModelAvailability(CheckAvailabilityRequest request) {
        return failed();
    }

    @Override
    public RecognitionSession start(SinkHandler sink) {
        throw new IllegalStateException(MESSAGE);
    }

    @Override
    public ClientStub withInterceptors(CallInterceptor[] interceptors) {
        // The interceptors are dropped and the same object returned, so a wrapped client still
        // fails the same way.
        return this;
    }

    private static PendingResult failed() {
        // A fresh result per call, failed before it is returned, so callers see the error through
        // the result rather than as a thrown exception.
        PendingResult result = new PendingResult();
        result.setException(new IllegalStateException(MESSAGE));
        return result;
    }
}
