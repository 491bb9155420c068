/*
 * Holds the Android asset manager together with the Flutter assets lookup, so both can be passed
 * around as one value.
 */
package unnamed;

import android.content.res.AssetManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterAssets;

public final class FlutterAssetsInfo {
    public final AssetManager assetManager;
    public final FlutterAssets flutterAssets;

    public FlutterAssetsInfo(AssetManager assetManager,
                             FlutterAssets flutterAssets) {
        this.assetManager = assetManager;
        this.flutterAssets = flutterAssets;
    }
}
