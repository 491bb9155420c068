/*
 * apply reads the span's name on every call. A null span or a null name, as with ROOT, applies the
 * function without tracing. Otherwise the function runs inside a platform section that a finally
 * block ends, even on an exception.
 */
package unnamed;

import android.os.Trace;
import java.util.function.Function;

/** Applies a function inside a trace section named after the span that was current when it was made. */
public final class TracedFunction implements Function<Object, Object> {
    private final TraceSpan span;
    private final Function<Object, Object> function;

    public TracedFunction(TraceSpan span, Function<Object, Object> function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        String name = span == null ? null : span.name;
        if (name == null) {
            return function.apply(input);
        }
        Trace.beginSection(name);
        try {
            return function.apply(input);
        } finally {
            Trace.endSection();
        }
    }
}
