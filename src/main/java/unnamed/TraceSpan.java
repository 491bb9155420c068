/*
 * Wraps android.os.Trace sections as closable spans. begin opens a platform section and returns a
 * span named after it, whose close ends that section. ROOT has a null name, so closing it ends
 * nothing.
 */
package unnamed;

import android.os.Trace;

/** A named trace section; closing it ends the section. The root span does nothing. */
public class TraceSpan implements AutoCloseable {
    /** The span in effect when no section is open. */
    public static final TraceSpan ROOT = new TraceSpan(null);

    public final String name;

    public TraceSpan(String name) {
        this.name = name;
    }

    /** Opens a section under this span and returns its span. */
    public TraceSpan begin(String sectionName) {
        Trace.beginSection(sectionName);
        return new TraceSpan(sectionName);
    }

    @Override
    public void close() {
        if (name != null) {
            Trace.endSection();
        }
    }
}
