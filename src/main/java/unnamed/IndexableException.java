/*
 * A checked exception that carries only a message, with no cause and no extra fields.
 */
package unnamed;

/** Thrown when a document cannot be turned into an indexable item. */
public final class IndexableException extends Exception {
    public IndexableException(String message) {
        super(message);
    }
}
