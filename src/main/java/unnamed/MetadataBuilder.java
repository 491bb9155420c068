/*
 * Each build copies the three codes into a fresh Metadata with a zero-length entry array, so built
 * objects share nothing with the builder.
 */
package unnamed;

/** Builds a {@link Metadata} carrying only result, source and detail codes. */
public final class MetadataBuilder {
    public int resultCode;
    public int sourceCode;
    public int detailCode;

    public Metadata build() {
        Metadata metadata = new Metadata(0);
        metadata.resultCode = resultCode;
        metadata.sourceCode = sourceCode;
        metadata.detailCode = detailCode;
        return metadata;
    }
}
