/*
 * Unchecked, so it can leave methods without a throws clause; it carries only the message.
 */
package unnamed;

/** Thrown when a session's config, after its overrides, does not match the manager's config. */
public final class ConfigMismatchException extends RuntimeException {
    public ConfigMismatchException(String message) {
        super(message);
    }
}
