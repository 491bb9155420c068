/*
 * An ordered set of flow stages, each with a fixed number from 0 to 4; forNumber maps a saved
 * number back by a linear search over values().
 */
package unnamed;

/** How far the add-bank flow has come; saved as its {@link #number}. */
public enum AddFopProgressState {
    NOT_STARTED(0),
    /** The flow is choosing a bank and account. */
    STARTED(1),
    /** The user is registered with the payment service provider. */
    PSP_REGISTERED(2),
    /** The account's UPI PIN is set. */
    UPI_PIN_SET(3),
    /** The payment method was added. */
    COMPLETED(4);

    public final int number;

    AddFopProgressState(int number) {
        this.number = number;
    }

    /** The state of that number, or null when it is not known. */
    public static AddFopProgressState forNumber(int number) {
        for (AddFopProgressState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        // An unknown number, such as 5 or -1, gives null, so callers must handle a missing state.
        return null;
    }
}
