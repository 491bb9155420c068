/*
 * Holds a source and a kind; startTiming records the current time in a new Timing.
 */
package unnamed;

/** Logs client metrics of a content source; {@link #startTiming} starts a latency measurement. */
public final class ClientLogger {
    public final Object source;
    public final int kind;

    public ClientLogger(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Timing startTiming() {
        // nanoTime is monotonic, so differences from it measure elapsed time regardless of
        // wall-clock changes.
        return new Timing(System.nanoTime());
    }
}
