package unnamed;

/** The trace state of a thread. */
public interface ThreadTraceState {

}
