/*
 * Immutable record of a trace config, a start and end time in milliseconds, and a label, with no
 * behavior of its own.
 */
package unnamed;

final class Span2 {
    public final TraceConfig config;
    public final long startMillis;
    public final long endMillis;
    public final String label;

    public Span2(TraceConfig config, long startMillis, long endMillis, String label) {
        this.config = config;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = label;
    }
}
