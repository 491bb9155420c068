/*
 * A mutable builder whose setters return this for chaining; build copies the current source,
 * result count and stopwatch into an immutable Info.
 */
package unnamed;

/** Builds the log info of one autocomplete lookup: its source code, result count and timing. */
public final class LogInfoBuilder {
    /**
     * Both default to 0 when they are not set.
     */
    private int source;
    private int resultCount;
    /** Timing of the request the results answer, or null when none is attached. */
    public Object stopwatch;

    public LogInfoBuilder setSource(int source) {
        this.source = source;
        return this;
    }

    public LogInfoBuilder setResultCount(int resultCount) {
        this.resultCount = resultCount;
        return this;
    }

    /**
     * Each call creates a new Info from the current values, so the builder can be changed and
     * built again without touching earlier results. The stopwatch reference itself is shared, not
     * copied.
     */
    public Info build() {
        return new Info(source, resultCount, stopwatch);
    }

    /** The built log info. */
    public static final class Info {
        public final int source;
        public final int resultCount;
        public final Object stopwatch;

        Info(int source, int resultCount, Object stopwatch) {
            this.source = source;
            this.resultCount = resultCount;
            this.stopwatch = stopwatch;
        }
    }
}
