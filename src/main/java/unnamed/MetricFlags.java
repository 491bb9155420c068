/*
 * Only INSTANCE exists because the constructor is private, and get returns that same object. The
 * flag is volatile, so a write from any thread is seen by the next read.
 */
package unnamed;

/** Flag: whether device-contact suggestions are scored by their interactions. Off unless set; nothing sets it in this build. */
public final class MetricFlags {
    public static final MetricFlags INSTANCE = new MetricFlags();
    private volatile boolean scoringEnabled;

    private MetricFlags() {}

    /** The current flags. */
    public MetricFlags get() {
        return this;
    }

    public boolean enabled() {
        return scoringEnabled;
    }
}
