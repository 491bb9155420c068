/*
 * Static factory that cannot be instantiated. Each call returns a new AutocompleteRequestBuilder,
 * so no builder is shared between callers.
 */
package unnamed;

/** Creates builders of URL sanitizer settings. */
public final class UrlSanitizerBuilders {
    private UrlSanitizerBuilders() {}

    /** A new, empty builder. */
    public static AutocompleteRequestBuilder newBuilder() {
        return new AutocompleteRequestBuilder();
    }
}
