/*
 * Wraps the two result channels of a Flutter method call so that the call gets a single answer.
 * Success goes to result, and failure or cancellation goes to errorResult, while state records
 * which has happened.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

/**
 * An account operation (such as sign-out) started for a Flutter call. It is answered once:
 * completed with a value, failed, or cancelled. {@link #state} is 0 while pending, 2 once
 * cancelled and 3 when answered.
 */
public final class PendingOperation {
    private final MethodChannel.Result result;
    private final MethodChannel.Result errorResult;
    /** The call's arguments. */
    public final Map arguments;
    public int state;

    public PendingOperation(MethodChannel.Result result, MethodChannel.Result errorResult, Map arguments) {
        this.result = result;
        this.errorResult = errorResult;
        this.arguments = arguments;
    }

    public boolean isCancelled() {
        return state == 2;
    }

    /** Answers the call with {@code value}. */
    public void complete(Object value) {
        // Once the call is cancelled, a later completion is dropped, because the caller was
        // already answered with "cancelled" and gets no second reply.
        if (isCancelled()) {
            return;
        }
        // State is set before replying, so any check made during the reply already sees the call
        // as answered.
        state = 3;
        result.success(value);
    }

    /** Answers the call with the failure. */
    public void fail(Throwable error) {
        if (isCancelled()) {
            return;
        }
        state = 3;
        // The error code is the exception's simple class name, e.g. "IOException", and its message
        // may be null.
        errorResult.error(error.getClass().getSimpleName(), error.getMessage(), null);
    }

    /** Answers a cancelled call. */
    public void onCancelled() {
        state = 2;
        errorResult.error("cancelled", "The operation was cancelled.", null);
    }
}
