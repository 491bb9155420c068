/*
 * Unchecked exception with no message; LoginFlow maps it through ResultMapper(20).
 */
package unnamed;

public final class ExpiredException extends RuntimeException {
}
