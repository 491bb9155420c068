/*
 * A checked exception carrying only a message, thrown when a Populous request fails.
 */
package unnamed;

/** A failure of a people-suggestion (Populous) request. */
public final class PopulousException extends Exception {
    public PopulousException(String message) {
        super(message);
    }
}
