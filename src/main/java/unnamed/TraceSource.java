package unnamed;

/** Source of traces to record. */
public interface TraceSource {
}
