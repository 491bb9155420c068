/*
 * A component interface with two getters: the region set and the UI listener wrapper.
 */
package unnamed;

/** What a phone number entry view takes from its component: the regions it offers, and its listener wrapper. */
public interface PhoneNumberComponent {
    aikr getRegions();

    UiListenerWrapper getListenerRegistry();
}
