/*
 * Static helpers that copy embedding query settings onto a platform SearchSpec.Builder.
 */
package unnamed;

import android.app.appsearch.EmbeddingVector;
import android.app.appsearch.SearchSpec;
import java.util.ArrayList;
import java.util.List;

/** Embedding search options of a platform search spec. */
public final class EmbeddingConfigHelper {
    private EmbeddingConfigHelper() {}

    /** The query embeddings that semantic search terms refer to, in order. */
    public static void addEmbeddingParameters(SearchSpec.Builder builder, List vectors,
            Object schemaProvider) {
        // Presizes the list and casts each element to EmbeddingVector. Any other element type
        // fails with ClassCastException before the builder is touched.
        List<EmbeddingVector> embeddings = new ArrayList<>(vectors.size());
        for (Object vector : vectors) {
            embeddings.add((EmbeddingVector) vector);
        }
        builder.addSearchEmbeddings(embeddings);
    }

    public static void setDefaultEmbeddingSearchMetricType(SearchSpec.Builder builder, int metricType) {
        // Passes the metric type through unchanged; the platform builder decides which values it
        // accepts.
        builder.setDefaultEmbeddingSearchMetricType(metricType);
    }
}
