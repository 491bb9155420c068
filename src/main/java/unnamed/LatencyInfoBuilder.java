/*
 * Fluent setters store values that build copies into a new LatencyInfo. Unset fields stay 0, and
 * one builder can build many times.
 */
package unnamed;

/** Builds a {@link LatencyInfo}: the source of the result and how many items it had. */
public final class LatencyInfoBuilder {
    private int source;
    private int count;

    public LatencyInfoBuilder setSource(int source) {
        this.source = source;
        return this;
    }

    public LatencyInfoBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public LatencyInfo build() {
        return new LatencyInfo(source, count);
    }
}
