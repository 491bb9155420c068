package unnamed;

/**
 * The display-QR-code screen's controller: the amount the QR code asks for, null while it asks for
 * none (the payer then types it).
 */
public final class Controller {
    /** The amount asked for, as typed; null for none. */
    public String amount;
}
