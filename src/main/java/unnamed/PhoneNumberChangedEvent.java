/*
 * Carries no data; create returns a new instance on each call.
 */
package unnamed;

/** The user changed the phone number the add-bank flow registers with. */
public final class PhoneNumberChangedEvent {
    public static PhoneNumberChangedEvent create() {
        return new PhoneNumberChangedEvent();
    }
}
