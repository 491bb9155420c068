/*
 * Component contract through which a people picker view obtains its peer.
 */
package unnamed;

/** What a component gives a {@code PeoplePickerView}: its peer. */
public interface PeoplePickerViewEntryPoint {
    PeoplePickerViewPeer peoplePickerViewPeer();
}
