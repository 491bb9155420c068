/*
 * Exposes only ordinal(), which an enum gets without writing any code.
 */
package unnamed;

/** The outcome of validating a server response. */
public interface ResponseValidationResult {
    int ordinal();
}
