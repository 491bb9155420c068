/*
 * Keeps its options read-only and, in t, reports a capture failure through the callback on the
 * given executor instead of writing a file.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The image-capture use case, configured by the options of its {@link zh} builder. */
public final class zn {
    public final Map a;

    /** Set while the use case is bound to a camera. */
    public volatile boolean bound;

    zn(Map options) {
        this.a = Collections.unmodifiableMap(options);
    }

    /**
     * Takes a picture into the output file; the callback is told on the executor. A use case
     * that is not bound to a camera, and a camera without a capture pipeline (as here), report
     * the failure.
     */
    public void t(zk output, java.util.concurrent.Executor executor, UpiCallback callback) {
        // bound is volatile, so a binding made on another thread is seen here without a lock.
        IllegalStateException failure = bound
                ? new IllegalStateException("No capture pipeline for " + output.a)
                : new IllegalStateException("Not bound to a valid Camera");
        executor.execute(() -> callback.onError(failure));
    }
}
