/*
 * Accepts any value, including null, and ignores it.
 */
package unnamed;

/** A handler that does nothing with what it is given. */
public final class NoopHandler {
    public void handle(Object value) {
    }
}
