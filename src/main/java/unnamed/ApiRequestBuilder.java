package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class ApiRequestBuilder {
    public QueryCall call;
    public int featureId;

    public ApiRequest build() {
        return null;
    }
}
