/*
 * Keeps the callbacks registrar and the two callback objects it registers, all fixed at
 * construction. The loading callbacks are held apart from the display callbacks so that they can
 * be registered first.
 */
package unnamed;

/**
 * The peer of the share sheet's contact selector: each time the view is attached it registers the
 * callbacks that load its contacts first, then the ones that show them.
 */
public final class ContactSelectorViewPeer {
    public final CallbacksRegistrar callbacksRegistrar;
    public final Object loadCallbacks;
    public final Object callbacks;

    public ContactSelectorViewPeer(CallbacksRegistrar callbacksRegistrar, Object loadCallbacks, Object callbacks) {
        this.callbacksRegistrar = callbacksRegistrar;
        this.loadCallbacks = loadCallbacks;
        this.callbacks = callbacks;
    }
}
