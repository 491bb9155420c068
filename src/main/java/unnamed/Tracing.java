/*
 * A per-thread State holds an attached TraceScope and a callback depth counter. attach swaps a
 * state's scope and returns the old one so the caller can put it back. beginCallback and
 * endCallback keep the depth in step with platform sections.
 */
package unnamed;

import android.os.Trace;
import java.util.function.Supplier;

/**
 * Entry points of app tracing: systrace sections, the trace scope attached to the current thread,
 * and begin/end markers around framework callbacks.
 */
public final class Tracing {
    /**
     * withInitial gives each thread its own State on its first get, so currentContext never
     * returns null.
     */
    private static final ThreadLocal<State> STATE = ThreadLocal.withInitial(State::new);

    /** The shared section tracer. */
    public static final Supplier<SectionTracer> instance = () -> SectionTracer.INSTANCE;

    private Tracing() {}

    /** Begins a systrace section named {@code name}; closing the result ends it. */
    public static TraceSection beginSection(String name) {
        return new TraceSection(name);
    }

    /** The span current work continues. */
    public static TraceSpan currentSpan() {
        return TraceManager.currentSpan();
    }

    /** The trace state of the calling thread. */
    public static ThreadTraceState currentContext() {
        return STATE.get();
    }

    /** Makes {@code scope} the scope of {@code state}'s thread and returns the one it replaces. */
    public static TraceScope attach(ThreadTraceState state, TraceScope scope) {
        // The cast succeeds only for states returned by currentContext, since State is the only
        // ThreadTraceState made here. Any other implementation throws ClassCastException.
        State threadState = (State) state;
        TraceScope previous = threadState.scope;
        threadState.scope = scope;
        return previous;
    }

    /** Marks the start of a framework callback on this thread. */
    public static void beginCallback() {
        STATE.get().callbackDepth++;
        Trace.beginSection("Callback");
    }

    /** Marks the end of the callback begun last on this thread. */
    public static void endCallback() {
        State state = STATE.get();
        // Checked before anything changes, so an unmatched end throws and leaves the depth and the
        // platform sections as they were. Example: begin, end, end; the second end finds depth 0
        // and throws.
        if (state.callbackDepth == 0) {
            throw new IllegalStateException("endCallback without beginCallback");
        }
        state.callbackDepth--;
        Trace.endSection();
    }

    /** The trace state of one thread. */
    private static final class State implements ThreadTraceState {
        TraceScope scope;
        int callbackDepth;
    }

    /** Begins and ends unnamed systrace sections. */
    public static final class SectionTracer {
        static final SectionTracer INSTANCE = new SectionTracer();

        private SectionTracer() {}

        public void beginSection() {
            Trace.beginSection("Section");
        }

        public void endSection() {
            Trace.endSection();
        }
    }
}
