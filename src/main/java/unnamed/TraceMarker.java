package unnamed;

/** The trace marker contract. */
public interface TraceMarker {

}
