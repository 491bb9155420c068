/*
 * A checked exception carrying the message and cause of a failed Gaia id lookup.
 */
package unnamed;

/** Thrown when the Gaia id of an account cannot be fetched. */
public final class GaiaIdException extends Exception {
    public GaiaIdException(String message, Throwable cause) {
        super(message, cause);
    }
}
