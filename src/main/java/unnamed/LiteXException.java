/*
 * A checked exception carrying only a message; LiteXResponseException extends it.
 */
package unnamed;

/** An error reported in a LiteX (ART) message response. */
public class LiteXException extends Exception {
    public LiteXException(String message) {
        super(message);
    }
}
