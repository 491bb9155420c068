/*
 * An immutable holder of a suggestion's provenance; SuggestionMetadataBuilder builds it.
 */
package unnamed;

/** Metadata of a suggestion: its provenance. */
public final class SuggestionMetadata {
    public final Provenance provenance;

    public SuggestionMetadata(Provenance provenance) {
        this.provenance = provenance;
    }
}
