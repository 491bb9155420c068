package unnamed;

/** The thread trace state contract. */
public interface ThreadTraceState {

}
