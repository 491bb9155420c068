/*
 * Checked exception that carries only a cause, passed unchanged to Exception.
 */
package unnamed;

public final class EngineException extends Exception {
    public EngineException(final Throwable cause) {
        super(cause);
    }
}
