package unnamed;

import android.os.Trace;
import java.io.Closeable;

/** A named trace span, begun when created and ended once by {@link #close()}. */
public class TraceSection2 implements Closeable {
    private boolean closed;

    public TraceSection2(String name) {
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
