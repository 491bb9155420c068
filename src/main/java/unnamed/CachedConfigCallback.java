/*
 * Future callback for a Flutter method call. On success it sends the fetched map straight back
 * through the MethodChannel result. On failure it asks PhenotypePlugin to fetch configurations
 * with the same package, user and snapshot token, handing it the same result to answer.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Answers an updateConfig call from the configuration fetched ahead of time (its map); when that
 * fetch failed, the plugin fetches the package's configuration afresh.
 */
public class CachedConfigCallback implements FutureCallback<Object> {
    private final PhenotypePlugin phenotypePlugin;
    private final Result result;
    private final String packageName;
    private final String userId;
    private final String snapshotToken;

    public CachedConfigCallback(PhenotypePlugin phenotypePlugin, Result result, String packageName, String userId, String snapshotToken, int kind) {
        this.phenotypePlugin = phenotypePlugin;
        this.result = result;
        this.packageName = packageName;
        this.userId = userId;
        this.snapshotToken = snapshotToken;
    }

    @Override
    public void onSuccess(Object configurationsMap) {
        // The value is sent as is, null included.
        result.success(configurationsMap);
    }

    @Override
    public void onFailure(Throwable t) {
        phenotypePlugin.fetchConfigurations(result, packageName, userId, snapshotToken);
    }
}
