/*
 * An immutable pair of an IcingQueryRequest and the int kind that selects which call to make with
 * it.
 */
package unnamed;

/** One app-index call: the request and its kind (1 query, 4 lookup by URI). */
public final class QueryCall {
    public final IcingQueryRequest request;
    public final int kind;

    public QueryCall(IcingQueryRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
