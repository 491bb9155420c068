package unnamed;

/** Options of a people search request: the most results wanted, when the caller set a limit. */
public final class SearchRequestOptions {
    /** The result limit, absent when the source's default applies. */
    public CallingApp maxResults = Absent.INSTANCE;
}
