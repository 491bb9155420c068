/*
 * Checked exception with only a message, thrown for accounts-service answers that cannot be used.
 */
package unnamed;

/**
 * Checked failure of a Google auth request: the service answered in a state the caller cannot
 * handle.
 */
public class dmw extends Exception {
    public dmw(String message) {
        super(message);
    }
}
