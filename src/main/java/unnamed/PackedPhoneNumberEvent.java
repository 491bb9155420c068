/*
 * An event carrying one picked number to PackedPhoneNumberEventListener, which fills the entry
 * field with it.
 */
package unnamed;

/** A phone number picked on the packed phone number page (from its list of the device's numbers). */
public final class PackedPhoneNumberEvent {
    public final PhoneNumber phoneNumber;

    public PackedPhoneNumberEvent(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
