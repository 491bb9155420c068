package unnamed;

/** An error a LiteX (ART) response reports. */
public class LiteXResponseException extends Exception {
    public LiteXResponseException(String message) {
        super(message);
    }
}
