/*
 * Carries the number that autofill entered, held as a final ParsedPhoneNumber set once at
 * creation.
 */
package unnamed;

/** A phone number that autofill put into a phone-number field. */
public final class PhoneNumberAutofilledEvent {
    public final ParsedPhoneNumber phoneNumber;

    public PhoneNumberAutofilledEvent(ParsedPhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
