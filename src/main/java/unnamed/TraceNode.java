package unnamed;

/** A node of a trace: its name, parent and thread. */
public interface TraceNode {
    String getName();
    boolean getParent();
    Object getThread();
}
