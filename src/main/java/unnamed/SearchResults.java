package unnamed;

import android.os.Bundle;

/** The search results type. */
public class SearchResults {
    public Object count;
    public Bundle[] sectionLengthBundles;
    public Object sectionContentBundles;
    public Object corpusIds;
    public int[] uriLengths;
    public byte[] uriBytes;
    public Object numResults;
}
