/*
 * Bridges a future's completion to a Flutter MethodChannel.Result, which must be answered exactly
 * once. The owner, the start action and the case id are kept alongside, but neither outcome reads
 * them.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a pending Flutter method call once the future it waits for completes: successfully
 * when the future succeeds, with an error carrying the failure message otherwise. The
 * constructor arguments are the owner, the call's arguments and its result, in the layout of
 * each caller.
 */
public final class IndexedFutureCallback implements FutureCallback<Object> {
    private final Object owner;
    private final MethodChannel.Result result;
    private final Object[] arguments;
    private final int caseId;

    /** Camera layout: controller, result, start action. */
    public IndexedFutureCallback(Object owner, Object result, Object startAction, int caseId, byte[] unused) {
        this.owner = owner;
        // The cast happens here, so a wrong result object fails at construction rather than when
        // the future completes.
        this.result = (MethodChannel.Result) result;
        this.arguments = new Object[] {startAction};
        this.caseId = caseId;
    }

    @Override
    public void onSuccess(Object value) {
        result.success(null);
    }

    @Override
    public void onFailure(Throwable t) {
        // The error code is the exception's simple class name, for example IllegalStateException;
        // the message may be null.
        result.error(t.getClass().getSimpleName(), t.getMessage(), null);
    }
}
