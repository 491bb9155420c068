/*
 * Public mutable fields only; count and position start at 0 and complete at false until a caller
 * sets them.
 */
package unnamed;

/** State of a search session: its query, request, config, the result count and position, and whether it is complete. */
public final class SessionState {
    public QueryInfo query;
    public QueryRequest request;
    public QueryConfig config;
    public int count;
    public int position;
    public boolean complete;
}
