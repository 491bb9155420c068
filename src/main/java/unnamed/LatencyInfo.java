/*
 * Immutable pair of a source code and an item count, built directly or through LatencyInfoBuilder;
 * toString gives text like LatencyInfo{source=2, count=5}.
 */
package unnamed;

/** Latency log details of a lookup result: the source of the result and how many items it had. */
public final class LatencyInfo {
    public final int source;
    public final int count;

    public LatencyInfo(int source, int count) {
        this.source = source;
        this.count = count;
    }

    public static LatencyInfoBuilder builder() {
        return new LatencyInfoBuilder();
    }

    @Override
    public String toString() {
        return "LatencyInfo{source=" + source + ", count=" + count + "}";
    }
}
