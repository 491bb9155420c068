/*
 * Turns platform blob-handle and embedding property configs into internal property objects. Each
 * builder reads the name and cardinality, validates them with Preconditions4, then wraps an
 * InternalPropertyConfig tagged with a numeric data type in the matching property class. A failed
 * check throws before any object is built.
 */
package unnamed;

import android.app.appsearch.AppSearchSchema;

/**
 * Converts platform AppSearchSchema property configs into their internal property representations.
 */
public final class AppSearchSchemaConverter {

    public static BlobHandleProperty buildBlobHandleProperty(AppSearchSchema.BlobHandlePropertyConfig bp) {
        String name = bp.getName();
        Preconditions4.checkNotNull(name);
        int cardinality = bp.getCardinality();
        // Cardinality outside the bounds 1 and 3 is rejected here, so the InternalPropertyConfig
        // below only ever receives a checked value.
        Preconditions4.checkArgumentInRange(cardinality, 1, 3, "cardinality");
        // 8 is the blob handle data type.
        InternalPropertyConfig pc = new InternalPropertyConfig(name, 8,
                cardinality, null, null, null, null, null, null, false);
        return new BlobHandleProperty(pc);
    }

    public static EmbeddingProperty buildEmbeddingProperty(AppSearchSchema.EmbeddingPropertyConfig ep) {
        String name = ep.getName();
        Preconditions4.checkNotNull(name);
        int cardinality = ep.getCardinality();
        Preconditions4.checkArgumentInRange(cardinality, 1, 3, "cardinality");
        int indexingType = ep.getIndexingType();
        // The indexing and quantization types are range-checked before EmbeddingConfig is built,
        // so only validated values reach it; it is the only nested config passed to
        // InternalPropertyConfig in this class.
        Preconditions4.checkArgumentInRange(indexingType, 0, 2, "indexingType");
        int quantizationType = ep.getQuantizationType();
        Preconditions4.checkArgumentInRange(quantizationType, 0, 1, "quantizationType");
        EmbeddingConfig pc =
                new EmbeddingConfig(indexingType, quantizationType);

        // 7 is the embedding data type.
        InternalPropertyConfig dataClass = new InternalPropertyConfig(name, 7,
                cardinality, null, null, null, null, null, pc, false);
        return new EmbeddingProperty(dataClass);
    }

}
