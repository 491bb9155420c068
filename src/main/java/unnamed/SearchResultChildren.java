/*
 * Returns the results that AppSearch joined to a result, as a list of the same result type.
 */
package unnamed;

import android.app.appsearch.SearchResult;
import java.util.List;

/** The results joined to a search result. */
public final class SearchResultChildren {
    private SearchResultChildren() {}

    public static List<SearchResult> getChildren(SearchResult result) {
        return result.getJoinedResults();
    }
}
