package unnamed;

import android.os.Bundle;

/** The search results type. */
public class SearchResults {
    public int count;
    public Bundle[] sectionLengthBundles;
    public Object sectionContentBundles;
    public int[] corpusIds;
    public int[] uriLengths;
    public byte[] uriBytes;
    public Object numResults;
}
