/*
 * Static helpers hand out closable section objects under several alias names, and pair begin with
 * end and enterCallback with exitCallback around platform sections. A thread-local records the
 * label of the unnamed section or callback the thread is in.
 */
package unnamed;

import android.os.Trace;

/**
 * Traces sections of work with {@link android.os.Trace}: named sections that end when closed,
 * plain begin/end pairs and callback bounds.
 */
public final class Tracer {
    /**
     * Holds one label per thread, not a stack. A nested begin or enterCallback overwrites the
     * label, and the first end or exitCallback clears it while outer sections stay open.
     */
    private static final ThreadLocal<String> CURRENT = new ThreadLocal<>();

    /** Starts a named section; closing it ends the section. */
    public static TraceSection beginSection(String name) {
        // section and begin return exactly what this method returns, as trace and startSection do
        // for beginSpan.
        return new TraceSection(name);
    }

    /** Same as {@link #beginSection}. */
    public static TraceSection section(String name) {
        return beginSection(name);
    }

    /** Same as {@link #beginSection}. */
    public static TraceSection begin(String name) {
        return beginSection(name);
    }

    /** Starts a named span; closing it ends the span. */
    public static TraceSection2 beginSpan(String name) {
        return new TraceSection2(name);
    }

    /** Same as {@link #beginSpan}. */
    public static TraceSection2 trace(String name) {
        return beginSpan(name);
    }

    /** Same as {@link #beginSpan}. */
    public static TraceSection2 startSection(String name) {
        return beginSpan(name);
    }

    /** Starts an unnamed section on this thread. */
    public static void begin() {
        // The label is set before the platform section begins. end removes it whatever was set.
        CURRENT.set("section");
        Trace.beginSection("section");
    }

    /** Ends the section started last on this thread. */
    public static void end() {
        CURRENT.remove();
        Trace.endSection();
    }

    /** Ends the named section started last on this thread. */
    public static void endSection(String name) {
        Trace.endSection();
    }

    /** Marks the start of a callback. */
    public static void enterCallback() {
        CURRENT.set("callback");
        Trace.beginSection("callback");
    }

    /** Marks the end of a callback. */
    public static void exitCallback() {
        CURRENT.remove();
        Trace.endSection();
    }

    /** The unnamed section or callback this thread is in, or null. */
    public static String current() {
        return CURRENT.get();
    }

    /** Marks a point in the current trace. */
    public void mark() {
        // Begins and at once ends a section, leaving a zero-length section named mark in the
        // trace.
        Trace.beginSection("mark");
        Trace.endSection();
    }
}
