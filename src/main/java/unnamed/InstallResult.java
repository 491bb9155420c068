/*
 * Carries the numeric result code of a module install in a mutable field.
 */
package unnamed;

/** The outcome of a module install: 0 means it succeeded, any other code is an error. */
public class InstallResult {
    public int code;
}
