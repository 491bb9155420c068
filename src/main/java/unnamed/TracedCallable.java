/*
 * call reads the name of the span it was given. With no span, or a null name such as ROOT's, it
 * calls the callable without tracing. Otherwise it runs the call inside a platform section that a
 * finally block ends, so an exception still closes it.
 */
package unnamed;

import android.os.Trace;
import java.util.concurrent.Callable;

/** Runs a callable inside a trace section named after the span that was current when it was made. */
public final class TracedCallable implements Callable<Object> {
    private final TraceSpan span;
    private final Callable<?> callable;
    private final int kind;

    public TracedCallable(TraceSpan span, Callable<?> callable, int kind) {
        this.span = span;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        String name = span == null ? null : span.name;
        if (name == null) {
            return callable.call();
        }
        Trace.beginSection(name);
        try {
            return callable.call();
        } finally {
            Trace.endSection();
        }
    }
}
