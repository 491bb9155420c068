/*
 * Unchecked, so it needs no throws clause; it carries no message and no cause.
 */
package unnamed;

/** Thrown when no browser can open a link. */
public class BrowserUnavailableException extends RuntimeException {
    public BrowserUnavailableException() {
    }
}
