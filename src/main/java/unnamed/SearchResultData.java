/*
 * Carries one search result's values, fixed at construction. List and map arguments that are null
 * become immutable empty ones, so readers never need a null check for them. The document and the
 * package and database names are stored as passed, null included.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One AppSearch search result: the matching document, where it came from, ranking signal and
 * scores, match infos, child results and the schema parent-type map.
 */
public class SearchResultData {
    public final String packageName;
    public final String databaseName;
    private final GenericDocumentData document;
    public final double rankingSignal;
    public final List matchInfos;
    /**
     * Children are SearchResultData themselves, so results can nest.
     */
    public final List<SearchResultData> children;
    public final List<Double> rankingScores;
    private final Map<String, List<String>> parentTypeMap;

    public SearchResultData(String packageName, String databaseName, GenericDocumentData document,
            double rankingSignal, List matchInfos, List<SearchResultData> children,
            List<Double> rankingScores, Map<String, List<String>> parentTypeMap) {
        this.packageName = packageName;
        this.databaseName = databaseName;
        this.document = document;
        this.rankingSignal = rankingSignal;
        // Non-null lists and the map are kept as passed, not copied, so later changes the caller
        // makes show through.
        this.matchInfos = matchInfos == null ? Collections.emptyList() : matchInfos;
        this.children = children == null ? Collections.emptyList() : children;
        this.rankingScores = rankingScores == null ? Collections.emptyList() : rankingScores;
        this.parentTypeMap = parentTypeMap == null ? Collections.emptyMap() : parentTypeMap;
    }

    public GenericDocumentData getDocument() {
        return document;
    }

    /** Parent types of each schema type, used to map the document to a typed class. */
    public Map<String, List<String>> getMappings() {
        return parentTypeMap;
    }
}
