/*
 * Pairs a WHERE clause with its arguments, which bind to the clause's ? placeholders in list
 * order.
 */
package unnamed;

import java.util.List;

/** A SQL WHERE clause with its arguments. */
public final class SelectionClause {
    public final String selection;
    public final List<String> selectionArgs;

    public SelectionClause(String selection, List<String> selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
