/*
 * Holds a results page as parallel arrays. corpusIds, uriLengths and creationTimestamps are
 * indexed by result, while the two section bundle arrays are indexed by corpus.
 */
package unnamed;

import android.os.Bundle;

/**
 * One page of app-index search results in columnar form: per result its corpus id, URI bytes and
 * creation time, and per corpus the section lengths and contents keyed by section name.
 */
public class SearchResults {
    /** The number of results on this page. */
    public int count;
    /** The number of results the search reported, used to tell whether more pages follow. */
    public int numResults;
    /**
     * count and numResults differ when the search reported more results than this page holds.
     */
    public int[] corpusIds;
    /** Per corpus: section name to the int array of each result's section length. */
    public Bundle[] sectionLengthBundles;
    /** Per corpus: section name to the concatenated section bytes of its results. */
    public Bundle[] sectionContentBundles;
    public int[] uriLengths;
    public byte[] uriBytes;
    public long[] creationTimestamps;
}
