/*
 * An immutable pair of a query and its log context.
 */
package unnamed;

/** What a suggestion request is about: its query and the context it is logged under. */
public final class SuggestionContext {
    public final String query;
    public final Object logContext;

    public SuggestionContext(String query, Object logContext) {
        // A null query becomes an empty string, so query is never null.
        this.query = query == null ? "" : query;
        this.logContext = logContext;
    }
}
