/*
 * Marker event with no data, posted when the user asks to change the shown phone number.
 */
package unnamed;

/** The user asked to change the phone number shown. */
public final class UpdateNumberEvent {
    public UpdateNumberEvent() {}
}
