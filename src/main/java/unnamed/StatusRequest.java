package unnamed;

/** Asks the Tap and Pay service for the wallet's status on this device. */
public class StatusRequest {
    /** The argument only selects this constructor. */
    public StatusRequest(int unused) {
    }
}
