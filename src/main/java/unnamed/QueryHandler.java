/*
 * Holds the Context passed at construction and declares no methods of its own.
 */
package unnamed;

import android.content.Context;

/** Handles queries, bound to a context. */
public class QueryHandler {
    private final Context context;
    public QueryHandler(Context context) {
        this.context = context;
    }
}
