/*
 * Carries one message text from a page to whoever handles the dialog; it is fixed at construction.
 */
package unnamed;

/** A page of the payment accounts screen asks for an error dialog with this message. */
public final class ErrorDialogEvent {
    public final String message;

    public ErrorDialogEvent(String message) {
        this.message = message;
    }
}
