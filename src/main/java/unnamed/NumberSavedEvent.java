/*
 * An immutable event value carrying the saved number for listeners such as NumberSavedHandler.
 */
package unnamed;

/** The new phone number was saved. */
public final class NumberSavedEvent {
    public final String phoneNumber;

    public NumberSavedEvent(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
