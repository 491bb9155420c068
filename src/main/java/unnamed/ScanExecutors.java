/*
 * Factory for a single-thread pool whose worker exits after one idle second.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Executors for the scan widget's work: one thread, let go when idle. */
public final class ScanExecutors {
    private ScanExecutors() {}

    public static ExecutorService create() {
        // The unbounded queue makes tasks wait in order rather than be rejected.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Lets the core thread time out, so no thread lingers between bursts of work.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
