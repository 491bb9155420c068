package unnamed;

import android.os.Trace;

/** Traces named sections and the bounds of callbacks with {@link android.os.Trace}. */
public final class Tracer {
    /** Starts a named section; closing it ends the section. */
    public static TraceSection2 startSection(String name) {
        return new TraceSection2(name);
    }

    /** Marks the start of a callback. */
    public static void enterCallback() {
        Trace.beginSection("callback");
    }

    /** Marks the end of the callback entered last. */
    public static void exitCallback() {
        Trace.endSection();
    }
}
