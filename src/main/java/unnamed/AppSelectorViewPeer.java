/*
 * Immutable pair of the registrar and the callbacks object it registers, both fixed at
 * construction.
 */
package unnamed;

/** The peer of the share sheet's app selector: the view registers its callbacks at each attach. */
public final class AppSelectorViewPeer {
    public final CallbacksRegistrar callbacksRegistrar;
    public final Object callbacks;

    public AppSelectorViewPeer(CallbacksRegistrar callbacksRegistrar, Object callbacks) {
        this.callbacksRegistrar = callbacksRegistrar;
        this.callbacks = callbacks;
    }
}
