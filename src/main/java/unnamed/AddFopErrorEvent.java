/*
 * An immutable event carrying one message string, which is returned to the caller as an intent
 * extra.
 */
package unnamed;

/** The add-payment-method flow failed: why, as it tells the user. */
public final class AddFopErrorEvent {
    public final String message;

    public AddFopErrorEvent(String message) {
        this.message = message;
    }
}
