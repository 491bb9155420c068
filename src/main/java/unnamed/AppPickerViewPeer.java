/*
 * Immutable pair of a binder and the object it binds, both set once in the constructor.
 */
package unnamed;

/**
 * The peer of the app picker: each time the view is attached, its binder binds the target that shows
 * the picker's data.
 */
public final class AppPickerViewPeer {
    public final CallbacksRegistrar binder;
    public final Object target;

    public AppPickerViewPeer(CallbacksRegistrar binder, Object target) {
        this.binder = binder;
        this.target = target;
    }
}
