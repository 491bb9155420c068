/*
 * Holds one FlowDispatcher, set at construction and never replaced.
 */
package unnamed;

/** Holds the dispatcher of a flow. */
public final class FlowHolder {
    public final FlowDispatcher dispatcher;

    public FlowHolder(FlowDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
