/*
 * Immutable holder pairing the picker's callbacks registrar with the object it binds; it does no
 * binding work itself.
 */
package unnamed;

/**
 * The peer of the people picker: each time the view is attached, its binder binds the target that shows
 * the picker's data.
 */
public final class PeoplePickerViewPeer {
    public final CallbacksRegistrar binder;
    public final Object target;

    public PeoplePickerViewPeer(CallbacksRegistrar binder, Object target) {
        this.binder = binder;
        this.target = target;
    }
}
