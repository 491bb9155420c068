/*
 * Static helpers that write query settings into a platform SearchSpec.Builder; they change only
 * the builder passed in.
 */
package unnamed;

import android.app.appsearch.SearchSpec;
import java.util.Map;

/** Query options of a platform search spec: property weights and query language features. */
public final class PropertyQueryHelper {
    private PropertyQueryHelper() {}

    /** The weights of the properties of each schema type. */
    public static void setPropertyWeights(SearchSpec.Builder builder, Map<String, Map<String, Double>> weights) {
        // Makes one setPropertyWeights call per schema type, passing that type's map of property
        // path to weight; an empty map sets nothing.
        for (Map.Entry<String, Map<String, Double>> entry : weights.entrySet()) {
            builder.setPropertyWeights(entry.getKey(), entry.getValue());
        }
    }

    /** Numeric search, verbatim search and the list filter query language, as the options ask. */
    public static void applyQueryLanguageFeatures(SearchSpec.Builder builder, SearchOptions options) {
        // All three flags are written on every call, so a false option turns a feature off instead
        // of keeping the builder's earlier setting.
        builder.setNumericSearchEnabled(options.isNumericSearchEnabled());
        builder.setVerbatimSearchEnabled(options.isVerbatimSearchEnabled());
        builder.setListFilterQueryLanguageEnabled(options.isListFilterQueryLanguageEnabled());
    }
}
