/*
 * Each instance is fixed to one kind at construction. apply casts its input to the type that kind
 * expects, so a wrong input type throws ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * Turns parts of an SMS query into the strings the content resolver takes: kind 2 gives a
 * clause's selection, 3 its argument list, 4 a list as a string array, and 5 a row limit as a
 * " LIMIT n" sort-order suffix.
 */
public final class QueryPartFunction implements Function<Object, Object> {
    private final int kind;

    public QueryPartFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 2:
                return ((SelectionClause) input).selection;
            case 3:
                return ((SelectionClause) input).selectionArgs;
            case 4:
                // toArray with a zero-length String array returns a new String[] of the list's
                // size. A non-String element throws ArrayStoreException.
                return ((List<?>) input).toArray(new String[0]);
            case 5:
                // For input 20 this gives " LIMIT 20"; the leading space lets it follow a sort
                // order.
                return " LIMIT " + input;
            default:
                // Kinds outside 2 to 5 are accepted by the constructor but throw on every call.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
