/*
 * Holds the list it is given without copying it, so later changes to the caller's list show
 * through addresses.
 */
package unnamed;

import java.util.List;

/** A group of service addresses; the name may be null. */
public final class AddressGroup {
    public final String name;
    public final List<AddressEntry> addresses;

    public AddressGroup(String name, List<AddressEntry> addresses) {
        this.name = name;
        this.addresses = addresses;
    }
}
