/*
 * Immutable pair made by ApiRequestBuilder, which checks that the call is non-null.
 */
package unnamed;

/** An API call to Play services and the feature id it is counted under. */
public final class ApiRequest {
    public final QueryCall call;
    public final int featureId;

    public ApiRequest(QueryCall call, int featureId) {
        this.call = call;
        this.featureId = featureId;
    }

    @Override
    public String toString() {
        // Prints only the call's kind and the feature id, e.g. ApiRequest{kind=3, featureId=0}.
        return "ApiRequest{kind=" + call.kind + ", featureId=" + featureId + "}";
    }
}
