/*
 * Declares one method that supplies the VerdictContext a verdict is checked against.
 */
package unnamed;

/** Provides a verdict. */
public interface VerdictProvider {
    VerdictContext get();
}
