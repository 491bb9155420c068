/*
 * Reads the submatch range of an AppSearch match as UTF-16 offsets, which are the units Java
 * strings index by, so the values can go straight to substring.
 */
package unnamed;

import android.app.appsearch.SearchResult;

/** The UTF-16 range of the part of a match that the query matched (API 33 and up). */
public final class SearchRangeUtil {
    private SearchRangeUtil() {}

    public static int getUtf16Start(SearchResult.MatchInfo info) {
        return info.getSubmatchRange().getStart();
    }

    /**
     * The end offset is exclusive, so end minus start is the submatch length.
     */
    public static int getUtf16End(SearchResult.MatchInfo info) {
        return info.getSubmatchRange().getEnd();
    }

    /**
     * Composes {@code content} with {@code values} provided to it (Compose's
     * CompositionLocalProvider). This app has no Compose runtime, so nothing is composed.
     */
    public static void provide(ProvidedLocal[] values, Object content, UiComposer composer,
            int changed) {
    }
}
