/*
 * Thread-safe holder of an executor and analyzer pair: h swaps both at once, and a reads them as
 * one pair.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Analyzer slot of an image-analysis use case: frames go to the analyzer set with {@link #h}, on
 * its executor; with none set, frames are closed unanalyzed.
 */
public final class aoz {
    private Executor executor;
    private aoq analyzer;

    /** Sets (or, with nulls, clears) the analyzer and the executor it runs on. */
    public final synchronized void h(Executor executor, aoq analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Delivers a frame to the current analyzer. */
    public final void a(CameraFrame frame) {
        Executor executor;
        aoq analyzer;
        // Copying both fields under the lock means a frame never pairs an old executor with a new
        // analyzer.
        synchronized (this) {
            executor = this.executor;
            analyzer = this.analyzer;
        }
        if (analyzer == null || executor == null) {
            frame.close();
            return;
        }
        // execute is called outside the lock, so h is never blocked by it; the frame is not closed
        // here and passes to the analyzer task.
        executor.execute(() -> analyzer.analyzeImage(frame));
    }
}
