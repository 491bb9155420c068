package unnamed;

/** The search result type. */
public class SearchResult {
    public static Object defaultInstance;
    public Object document;
    public int bitField0;
}
