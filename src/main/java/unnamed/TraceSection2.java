/*
 * The ended flag is not synchronized, and endSection ends the calling thread's innermost section.
 * So close belongs on the thread that began the section, in nesting order.
 */
package unnamed;

import android.os.Trace;

/**
 * A named systrace section, begun when created and ended (once) by {@link #close()}; it is the
 * {@link TraceSpan} of that section.
 */
public class TraceSection2 extends TraceSpan implements TraceScope, TraceHandle {
    private boolean ended;

    public TraceSection2(String name) {
        super(name);
        Trace.beginSection(name);
    }

    /** Whether the section has been ended. */
    public boolean isEnded() {
        return ended;
    }

    @Override
    public void close() {
        if (!ended) {
            ended = true;
            Trace.endSection();
        }
    }
}
