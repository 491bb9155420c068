package unnamed;

/** State and operations used by AndroidIntentHelperPlugin, AriPlugin, BasePopulousListener, CameraPlugin. */
public final class MethodCall {
    public ClearcutLogger apiClient;
    public MapWrapper identityCache;

    public Object fetchRecommendedIdentity() {
        return null;
    }
}
