package unnamed;

/**
 * An unchecked exception with only the default constructor, so it carries no message or cause.
 */
public final class SecureKeyException extends RuntimeException {
}
