// Stand-in for Flutter's Android embedding (not Flutter's code): google_maps_flutter plugin, snapshot callback that answers a pending result with PNG bytes.
package io.flutter.plugins.googlemaps;

import android.graphics.Bitmap;
import io.flutter.plugin.common.MethodChannel;
import java.io.ByteArrayOutputStream;

/** Top-level class whose name the project uses directly; replies null for a null bitmap. */
public class GoogleMapController$2 {
    private final MethodChannel.Result result;

    public GoogleMapController$2(MethodChannel.Result result) {
        this.result = result;
    }

    public void onSnapshotReady(Bitmap bitmap) {
        if (bitmap == null) {
            result.success(null);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        result.success(out.toByteArray());
    }
}
