package unnamed;

/** An open trace span that a caller holds and closes (see {@link Tracer#beginSpan}). */
public interface TraceHandle extends TraceScope {
}
