/*
 * Wraps systrace sections in TraceSection objects and adds a way to end an asynchronous root
 * trace. beginSection and endSection are aliases of start and end.
 */
package unnamed;

/**
 * Static entry points for tracing: named sections around a piece of work (such as creating an
 * activity's component or peer), and the end of a root trace begun by the app's tracing
 * service.
 */
public final class Trace {
    private Trace() {}

    /** Begins a section named {@code name}; end it with {@link #end}. */
    public static TraceSection start(String name) {
        return new TraceSection(name);
    }

    public static TraceSection beginSection(String name) {
        return start(name);
    }

    /** Ends a section begun by {@link #start}; ending it twice does nothing. */
    public static void end(TraceSection section) {
        // Systrace sections must end on the thread that began them, innermost first.
        section.close();
    }

    public static void endSection(TraceSection section) {
        end(section);
    }

    /** Ends the asynchronous root trace named {@code name} (cookie 0). */
    public static void endRootTrace(String name) {
        // Ends only a section that was begun under the same name.
        android.os.Trace.endAsyncSection(name, 0);
    }
}
