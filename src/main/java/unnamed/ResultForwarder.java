/*
 * Adapts a future's success or failure to one of four targets chosen by kind. Kind 0 answers a
 * Flutter Result, kind 1 calls one of two ProxyCallback listeners, and kind 2 records a timing or
 * exception log event for an Owner's host. Any other kind calls a wrapped FutureCallback with a
 * TraceScope attached, then restores the previous scope.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Forwards a completed future to a Flutter result, a pair of listeners, a timing log or a traced
 * callback, depending on its kind.
 */
public final class ResultForwarder implements FutureCallback {
    private final int kind;
    final Object delegate;
    final Object payload;

    /**
     * For kind 1, the success listener is kept in delegate and the failure listener in payload.
     */
    public ResultForwarder(ProxyCallback successListener, ProxyCallback failureListener, int kind) {
        this.kind = kind;
        this.delegate = successListener;
        this.payload = failureListener;
    }

    @Override
    public final void onFailure(Throwable error) {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Dereferencing error makes a null error throw before any trace scope is
                    // changed.
                    error.getClass();
                    ThreadTraceState state = Tracing.currentContext();
                    TraceScope previous = Tracing.attach(state, (TraceScope) this.payload);
                    // If the callback throws, the failure is reported and rethrown, and finally
                    // restores the previous scope; the normal path restores it just below.
                    try {
                        ((FutureCallback) this.delegate).onFailure(error);
                    } catch (Throwable failure) {
                        try {
                            ErrorReporter.report(failure);
                            throw failure;
                        } finally {
                            Tracing.attach(state, previous);
                        }
                    }
                    Tracing.attach(state, previous);
                    return;
                }

                LogEventBuilder event = new LogEventBuilder(((Owner) this.payload).host, LogCategory.logger);
                event.withCode(15);
                event.withEvent(26);
                event.withException(error);
                event.log();
                return;
            }

            ((ProxyCallback) this.payload).onResult(error);
            return;
        }

        // The error code sent to Dart is the fully qualified class name, for example
        // "java.io.IOException".
        String name = error.getClass().getName();
        ((Result) this.delegate).error(name, error.getMessage(), error);
    }

    @Override
    public final void onSuccess(Object value) {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    ThreadTraceState state = Tracing.currentContext();
                    TraceScope previous = Tracing.attach(state, (TraceScope) this.payload);
                    try {
                        ((FutureCallback) this.delegate).onSuccess(value);
                    } catch (Throwable failure) {
                        try {
                            ErrorReporter.report(failure);
                            throw failure;
                        } finally {
                            Tracing.attach(state, previous);
                        }
                    }
                    Tracing.attach(state, previous);
                    return;
                }
                ResultUtils.recordTiming(((Owner) this.payload).host, 40, (ElapsedTimer) this.delegate, LogCategory.logger);
                return;
            }

            ((ProxyCallback) this.delegate).onResult(value);
            return;
        }

        // A null payload means no Mapper, so the raw value goes to Dart.
        if (this.payload == null) {
            ((Result) this.delegate).success(value);
            return;
        }

        ((Result) this.delegate).success(((Mapper) this.payload).apply(value));
    }

    public ResultForwarder(Owner owner, ElapsedTimer timer, int kind) {
        this.kind = kind;
        this.delegate = timer;
        this.payload = owner;
    }

    /**
     * General form used for kind 0 and the traced kinds; note that payload comes first.
     */
    public ResultForwarder(Object payload, Object delegate, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.delegate = delegate;
    }
}
