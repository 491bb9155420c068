/*
 * apply wraps the session it receives in an already finished future, so the next stage in the
 * chain gets that same session unchanged.
 */
package unnamed;

/** Starts a recognition request once its session is available, passing the session on. */
public final class DeferredRequestFunction implements Transform {
    private final RecognitionScheduler scheduler;
    private final int requestKind;
    private final Object request;

    /**
     * kind is accepted but not stored; only scheduler, requestKind and request are kept.
     */
    public DeferredRequestFunction(RecognitionScheduler scheduler, int requestKind, Object request, int kind) {
        this.scheduler = scheduler;
        this.requestKind = requestKind;
        this.request = request;
    }

    @Override
    public ListenableFuture apply(Object session) {
        return ExecutorHelper.immediate(session);
    }
}
