/*
 * Mutable builder: callers set the public fields, then call build.
 */
package unnamed;

/** Collects an API call and the feature id it is counted under. */
public final class ApiRequestBuilder {
    public QueryCall call;
    public int featureId;

    public ApiRequest build() {
        // featureId is not checked, so an unset one is built as 0; only a missing call throws.
        if (call == null) {
            throw new IllegalStateException("execute parameter required");
        }
        return new ApiRequest(call, featureId);
    }
}
