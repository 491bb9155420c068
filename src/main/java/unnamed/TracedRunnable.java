/*
 * Runs a task at most once, inside a trace section when its span has a name. The started flag is
 * passed in, so several runnables can share one flag.
 */
package unnamed;

import android.os.Trace;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs a task once, inside a trace section named after the span current when it was made. */
public final class TracedRunnable implements Runnable {
    private final AtomicBoolean started;
    private final TraceSpan span;
    private final Runnable task;

    public TracedRunnable(AtomicBoolean started, TraceSpan span, Runnable task) {
        this.started = started;
        this.span = span;
        this.task = task;
    }

    @Override
    public void run() {
        // compareAndSet lets only the first run among all runnables sharing this flag go ahead;
        // every later run returns without calling the task.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        String name = span == null ? null : span.name;
        if (name == null) {
            task.run();
            return;
        }
        Trace.beginSection(name);
        try {
            task.run();
        } finally {
            Trace.endSection();
        }
    }
}
