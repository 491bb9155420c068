package unnamed;

/** The trace node contract. */
public interface TraceNode {
    String getName();
    boolean getParent();
    Object getThread();
}
