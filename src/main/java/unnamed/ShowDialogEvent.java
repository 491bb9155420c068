/*
 * An immutable event carrying one message string for ShowDialogHandler to display.
 */
package unnamed;

/** A page of the phone number setting screen asks to show a message in a dialog. */
public final class ShowDialogEvent {
    public final String message;

    public ShowDialogEvent(String message) {
        this.message = message;
    }
}
