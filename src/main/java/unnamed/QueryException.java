/*
 * Checked exception for a failed query, wrapping a cause or carrying a message.
 */
package unnamed;

public final class QueryException extends Exception {
    public QueryException(Throwable cause) {
        super("ContentProvider query failed", cause);
    }

    public QueryException(String message) {
        super(message);
    }
}
