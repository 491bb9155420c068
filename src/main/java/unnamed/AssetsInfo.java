package unnamed;

import android.content.res.AssetManager;

/** Where a plugin reads its Flutter assets: the asset manager and the Flutter asset paths. */
public final class AssetsInfo {
    public final AssetManager assetManager;
    public final Object flutterAssets;

    public AssetsInfo(AssetManager assetManager, Object flutterAssets) {
        this.assetManager = assetManager;
        this.flutterAssets = flutterAssets;
    }
}
