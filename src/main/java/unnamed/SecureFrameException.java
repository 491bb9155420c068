/*
 * Unchecked exception type that adds no fields, constructors or behavior.
 */
package unnamed;

public final class SecureFrameException extends RuntimeException {
}
