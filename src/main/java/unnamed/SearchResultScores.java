/*
 * Returns the informational ranking signals that AppSearch computed for a result, one double for
 * each informational ranking expression of the search spec.
 */
package unnamed;

import android.app.appsearch.SearchResult;
import java.util.List;

/** The informational ranking signals of a search result. */
public final class SearchResultScores {
    private SearchResultScores() {}

    public static List<Double> getScores(SearchResult result) {
        return result.getInformationalRankingSignals();
    }
}
