package unnamed;

import android.os.Trace;
import java.io.Closeable;

/** A named systrace section, begun when created and ended by {@link #close()}. */
public final class TraceSection implements Closeable {
    private boolean closed;

    public TraceSection(String name) {
        Trace.beginSection(name);
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            Trace.endSection();
        }
    }
}
