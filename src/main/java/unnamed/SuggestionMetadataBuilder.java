/*
 * A mutable builder whose build makes a new SuggestionMetadata on each call.
 */
package unnamed;

/** Builds {@link SuggestionMetadata}. */
public final class SuggestionMetadataBuilder {
    /**
     * The value used when setProvenance is never called.
     */
    private Provenance provenance = Provenance.UNKNOWN_PROVENANCE;

    public SuggestionMetadataBuilder setProvenance(Provenance provenance) {
        this.provenance = provenance;
        return this;
    }

    public SuggestionMetadata build() {
        return new SuggestionMetadata(provenance);
    }
}
