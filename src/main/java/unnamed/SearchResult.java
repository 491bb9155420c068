package unnamed;

/** One search result message: the document it found. */
public class SearchResult {
    public static Object defaultInstance;
    public Object document;
    public int bitField0;
}
