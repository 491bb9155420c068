/*
 * An immutable wrapper around the feature config payload; callers must handle a null payload.
 */
package unnamed;

/** Response of the suggestion config request: the feature config, or null. */
public final class SuggestionResponse {
    public final FeatureConfig payload;

    public SuggestionResponse(FeatureConfig payload) {
        this.payload = payload;
    }
}
