package unnamed;

import java.util.concurrent.Executor;

/**
 * The image-analysis use case. {@link #b} is its lock, {@link #a_4} holds the analyzer wrapper
 * that frames go to, {@link #c} is the current analyzer and {@link #o} the state; {@link #G}
 * starts delivering frames and {@link #I} stops.
 */
public final class yz {
    /** Holds the executor and analyzer wrapper that receive frames. */
    public static final class AnalyzerHolder {
        public Executor executor;
        public yt analyzer;

        /** Sets (or with nulls, clears) the receiver of frames. */
        public void f(Executor executor, yt analyzer) {
            // Both fields change under the holder's monitor, so a reader that also locks the
            // holder never sees an executor paired with another call's analyzer.
            synchronized (this) {
                this.executor = executor;
                this.analyzer = analyzer;
            }
        }
    }

    public final Object a;
    public final Object b = new Object();
    public final AnalyzerHolder a_4 = new AnalyzerHolder();
    public Object c;
    public int o;
    private boolean active;

    public yz(Object config) {
        this.a = config;
    }

    /** Starts delivering frames to the analyzer. */
    public void G() {
        active = true;
        o = 0;
    }

    /** Stops delivering frames. */
    public void I() {
        active = false;
    }
}
