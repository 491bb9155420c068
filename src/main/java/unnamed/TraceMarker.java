package unnamed;

/** Marks trace sections of executor tasks. */
public interface TraceMarker {

}
