package unnamed;

/** The handle returned for a queued listener; {@link #remove} takes it out of the chain. */
public final class ListenerHandle implements EnqueueListener {
    private final ListenerChain chain;
    private final int kind;

    public ListenerHandle(ListenerChain chain, int kind) {
        this.chain = chain;
        this.kind = kind;
    }

    public void remove() {
        chain.finish();
    }
}
