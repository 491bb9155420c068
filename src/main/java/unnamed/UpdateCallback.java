/*
 * Answers a Flutter method call from a pending configuration future: a snapshot becomes a
 * configurations map sent as the success result, while a failure hands the call to the plugin's
 * fetchConfig with the stored package, user and snapshot token.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Answers an updateConfig call from a pending update, falling back to a fresh fetch when it failed. */
public final class UpdateCallback implements FutureCallback {
    private final PhenotypeFlutterPlugin plugin;
    private final MethodChannel.Result result;
    private final String packageName;
    private final String userId;
    private final String snapshotToken;

    public UpdateCallback(PhenotypeFlutterPlugin plugin, MethodChannel.Result result, String packageName, String userId, String snapshotToken) {
        this.plugin = plugin;
        this.result = result;
        this.packageName = packageName;
        this.userId = userId;
        this.snapshotToken = snapshotToken;
    }

    @Override
    public void onSuccess(Object snapshot) {
        // The value is cast to ConfigSnapshot, so a value of any other type would throw
        // ClassCastException here.
        result.success(PhenotypeFlutterPlugin.createConfigurationsMap((ConfigSnapshot) snapshot));
    }

    @Override
    public void onFailure(Throwable t) {
        // The same MethodChannel.Result is passed on, so the fetch answers the original call.
        plugin.fetchConfig(result, packageName, userId, snapshotToken);
    }
}
