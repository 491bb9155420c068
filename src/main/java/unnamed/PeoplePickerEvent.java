/*
 * Immutable value passed from the people picker to its listeners, holding the picked person's
 * display name and payment address.
 */
package unnamed;

/** A person was picked in the people picker: their name and the number or UPI address to pay. */
public final class PeoplePickerEvent {
    public final String name;
    public final String address;

    public PeoplePickerEvent(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
