/*
 * onSuccess and onFailure both put the delegate call between begin and end. Those two helpers test
 * the same condition, so a section is ended only when one was begun. A missing span, or ROOT's
 * null name, turns tracing off.
 */
package unnamed;

import android.os.Trace;

/**
 * Hands a future's outcome to a callback inside a trace section named after the span that was
 * current when it was made (see {@link TracedFunction}).
 */
public final class TracedCallback implements FutureCallback<Object> {
    private final TraceSpan span;
    private final FutureCallback<Object> callback;

    public TracedCallback(TraceSpan span, FutureCallback<Object> callback) {
        this.span = span;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        begin();
        try {
            callback.onSuccess(value);
        } finally {
            // Ended in finally, so a callback that throws still ends its section.
            end();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        begin();
        try {
            callback.onFailure(t);
        } finally {
            end();
        }
    }

    private void begin() {
        // The same test as in end keeps Trace begin and end calls in pairs.
        if (span != null && span.name != null) {
            Trace.beginSection(span.name);
        }
    }

    private void end() {
        if (span != null && span.name != null) {
            Trace.endSection();
        }
    }
}
