/*
 * Read-only view of a trace node: its name, its parent node and its thread.
 */
package unnamed;

/** A node of a trace: its name, the node it was started under, and the thread it runs on. */
public interface TraceNode {
    String getName();

    TraceNode getParent();

    Thread getThread();
}
