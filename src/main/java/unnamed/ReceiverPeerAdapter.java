/*
 * toListener is final here and forwards to toPeerBinding, so subclasses implement only the latter;
 * the return types show that a PeerBinding is accepted as a ListenerHandle.
 */
package unnamed;

/**
 * A manifest receiver generated for a listener whose entry point hands out a {@link PeerBinding}:
 * the same as {@link ListenerReceiver}, with the subclass's hook named {@link #toPeerBinding}.
 */
public abstract class ReceiverPeerAdapter extends ListenerReceiver {
    protected ReceiverPeerAdapter(Class<?> entryPoint) {
        super(entryPoint);
    }

    /** The listener, taken from the entry point's instance. */
    protected abstract PeerBinding toPeerBinding(Object instance);

    @Override
    protected final ListenerHandle toListener(Object instance) {
        return toPeerBinding(instance);
    }
}
