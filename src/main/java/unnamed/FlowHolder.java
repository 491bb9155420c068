package unnamed;

/** Holds the dispatcher of a flow. */
public final class FlowHolder {
    public final Object dispatcher;

    public FlowHolder(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
