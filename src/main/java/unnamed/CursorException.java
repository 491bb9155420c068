/*
 * Unchecked, so cursor readers can throw it without declaring it. It carries no message and no
 * cause.
 */
package unnamed;

/** Thrown when a database cursor cannot be read. */
public class CursorException extends RuntimeException {
    public CursorException() {
    }
}
