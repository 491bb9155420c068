/*
 * Static helpers that copy search options into the platform SearchSpec.Builder. Each call changes
 * the builder passed in and returns nothing, so the caller builds the spec afterwards.
 */
package unnamed;

import android.app.appsearch.SearchSpec;
import java.util.List;
import java.util.Map;

/** Property filters of a platform search spec. */
public final class PropertyFilterHelper {
    private PropertyFilterHelper() {}

    /** Turns on the hasProperty function of list filter queries. */
    public static void applyHasPropertyFunction(SearchSpec.Builder builder, SearchOptions options) {
        builder.setListFilterHasPropertyFunctionEnabled(options.isListFilterHasPropertyFunctionEnabled());
    }

    /** Limits the searched properties of each schema type. */
    public static void addFilterProperties(SearchSpec.Builder builder, Map<String, List<String>> properties) {
        // Makes one addFilterProperties call per schema type; an empty map adds no filters, and a
        // null map throws NullPointerException.
        for (Map.Entry<String, List<String>> entry : properties.entrySet()) {
            builder.addFilterProperties(entry.getKey(), entry.getValue());
        }
    }
}
