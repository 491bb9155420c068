/*
 * Mutable options of an app-search query. Scalar settings and some lists are public fields that
 * callers set directly. Filter lists and per-schema maps are private and can only be read, through
 * unmodifiable views. A query feature is switched on by adding its name to enabledFeatures, and
 * each is-enabled method checks for that name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Options of an app-search query: term matching, paging, grouping, filters, projections,
 * property weights, enabled query features, embedding and join settings.
 */
public final class SearchOptions {
    public int termMatchType;
    /**
     * A page holds ten results unless this is changed.
     */
    public int resultCountPerPage = 10;
    public int snippetCountPerProperty;
    public int resultGroupingTypeFlags;
    public int resultGroupingLimit;
    /** Names of the enabled query features, such as "NUMERIC_SEARCH". */
    public final Set<String> enabledFeatures = new LinkedHashSet<>();
    public final List<Object> embeddingParameters = new ArrayList<>();
    public int defaultEmbeddingSearchMetricType;
    public final List<String> searchStringParameters = new ArrayList<>();
    /** Nearest-neighbor search type; 10 is the default (exact) search. */
    public int nearestNeighborSearchType = 10;
    public JoinSpec joinSpec;
    public final List<String> informationalRankingExpressions = new ArrayList<>();
    public final List<Object> filterDocumentIds = new ArrayList<>();
    public boolean scorablePropertyRankingEnabled;
    /**
     * These lists and maps are private, so callers can only read them through the views below.
     */
    private final List<String> filterSchemas = new ArrayList<>();
    private final List<String> filterNamespaces = new ArrayList<>();
    private final List<String> filterPackageNames = new ArrayList<>();
    private final Map<String, List<String>> filterProperties = new LinkedHashMap<>();
    private final Map<String, List<String>> projections = new LinkedHashMap<>();
    private final Map<String, Map<String, Double>> propertyWeights = new LinkedHashMap<>();

    public List<String> getFilterSchemas() {
        // Collections.unmodifiableList returns a live read-only view: later changes to the backing
        // list show through it, and writes through the view throw UnsupportedOperationException.
        return Collections.unmodifiableList(filterSchemas);
    }

    public List<String> getFilterNamespaces() {
        return Collections.unmodifiableList(filterNamespaces);
    }

    /** Same as {@link #getFilterNamespaces()}. */
    public List<String> getNamespaces() {
        return getFilterNamespaces();
    }

    public List<String> getFilterPackageNames() {
        return Collections.unmodifiableList(filterPackageNames);
    }

    /** Properties to search in, by schema type. */
    public Map<String, List<String>> getFilterProperties() {
        // Only the outer map is read-only; its inner lists are the stored ones and can still be
        // changed through it.
        return Collections.unmodifiableMap(filterProperties);
    }

    /** Properties to return, by schema type. */
    public Map<String, List<String>> getProjections() {
        return Collections.unmodifiableMap(projections);
    }

    /** Property weights for ranking, by schema type. */
    public Map<String, Map<String, Double>> getPropertyWeights() {
        // Only the outer map is wrapped, so the inner weight maps stay writable.
        return Collections.unmodifiableMap(propertyWeights);
    }

    public boolean isNumericSearchEnabled() {
        // Each feature check is an exact, case-sensitive match on the name.
        return enabledFeatures.contains("NUMERIC_SEARCH");
    }

    public boolean isVerbatimSearchEnabled() {
        return enabledFeatures.contains("VERBATIM_SEARCH");
    }

    public boolean isListFilterQueryLanguageEnabled() {
        return enabledFeatures.contains("LIST_FILTER_QUERY_LANGUAGE");
    }

    public boolean isListFilterHasPropertyFunctionEnabled() {
        return enabledFeatures.contains("LIST_FILTER_HAS_PROPERTY_FUNCTION");
    }

    public boolean isListFilterMatchScoreExpressionFunctionEnabled() {
        return enabledFeatures.contains("LIST_FILTER_MATCH_SCORE_EXPRESSION_FUNCTION");
    }

    public boolean isScorablePropertyRankingEnabled() {
        // Reads the public field, which callers may also set directly.
        return scorablePropertyRankingEnabled;
    }
}
