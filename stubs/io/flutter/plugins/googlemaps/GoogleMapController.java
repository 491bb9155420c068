// Stand-in for Flutter's Android embedding (not Flutter's code): google_maps_flutter plugin, one map view; answers "map#waitForMap" once the map is ready.
package io.flutter.plugins.googlemaps;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.ArrayList;
import java.util.List;

/**
 * Channel CHANNEL_PREFIX + viewId. Methods: map#waitForMap -> null once onMapReady was called;
 * map#isLoaded -> whether onMapLoaded was called. Sends "map#onLoaded" to Dart when loaded.
 * (No anonymous classes here: the names GoogleMapController$2 etc. are taken by the top-level
 * callback classes the project refers to.)
 */
public class GoogleMapController implements PlatformView, MethodChannel.MethodCallHandler {
    public static final String CHANNEL_PREFIX = "plugins.flutter.dev/google_maps_android_";

    private final FrameLayout view;
    private final MethodChannel channel;
    private final List<MethodChannel.Result> waitingForMap = new ArrayList<>();
    private Object map;
    private boolean loaded;

    public GoogleMapController(int viewId, Context context, BinaryMessenger messenger) {
        // An empty FrameLayout, where google_maps_flutter shows a MapView that draws the map.
        this.view = new FrameLayout(context);
        this.channel = new MethodChannel(messenger, CHANNEL_PREFIX + viewId);
        channel.setMethodCallHandler(this);
    }

    /** Called with the map object once the map is ready. */
    public void onMapReady(Object googleMap) {
        map = googleMap;
        for (MethodChannel.Result r : new ArrayList<>(waitingForMap)) {
            r.success(null);
        }
        waitingForMap.clear();
    }

    /** Called (through GoogleMapController$$ExternalSyntheticLambda2) when tiles are loaded. */
    public void onMapLoaded() {
        loaded = true;
        channel.invokeMethod("map#onLoaded", null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "map#waitForMap":
                if (map != null) {
                    result.success(null);
                } else {
                    waitingForMap.add(result);
                }
                return;
            case "map#isLoaded":
                result.success(loaded);
                return;
            default:
                // Every other map method, such as the camera and marker updates that
                // google_maps_flutter handles, is reported not implemented here.
                result.notImplemented();
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void dispose() {
        // Only detaches the handler; google_maps_flutter also tears down its MapView here.
        channel.setMethodCallHandler(null);
    }
}
