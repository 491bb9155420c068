package unnamed;

/** Creates builders of rate-limited member settings. */
public final class RateLimitedBuilders {
    private RateLimitedBuilders() {}

    /** A new, empty builder. */
    public static AutocompleteRequestBuilder newBuilder() {
        // Returns a new AutocompleteRequestBuilder on each call, so callers never share builder
        // state.
        return new AutocompleteRequestBuilder();
    }
}
