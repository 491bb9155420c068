/*
 * Forwards every error, failure or success report from the TokenProvider base to the TaskRunner
 * given at construction. Each report then builds a new local iqg and completes it with TRUE;
 * nothing else keeps that iqg.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackRelay extends TokenProvider {
    private final TaskRunner callback;

    public CallbackRelay(Executor executor, TaskRunner taskRunner) {
        super(executor, (iqe) new iqg<>().a);
        callback = taskRunner;
    }

    @Override
    public final void reportError(int type, String msg) {
        // Errors take no duration argument, so -1 is passed in the duration position, with null
        // for the exception.
        callback.report(type, -1L, null, msg);
        iqg completion = new iqg<>();
        Boolean bool = Boolean.TRUE;
        completion.b(bool);
    }

    @Override
    public final void reportFailure(int type, long duration, Exception ex) {
        callback.report(type, duration, ex, null);
        iqg completion = new iqg<>();
        Boolean bool = Boolean.TRUE;
        completion.b(bool);
    }

    @Override
    public final void reportSuccess(int type, long duration) {
        callback.report(type, duration, null, null);
        iqg completion = new iqg<>();
        Boolean bool = Boolean.TRUE;
        completion.b(bool);
    }
}
