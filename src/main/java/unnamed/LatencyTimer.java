package unnamed;

/** Measures the latency of an operation. */
public interface LatencyTimer {}
