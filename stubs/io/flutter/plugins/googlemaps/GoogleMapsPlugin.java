// Stand-in for Flutter's Android embedding (not Flutter's code): google_maps_flutter plugin, registers a platform view factory that makes GoogleMapControllers.
package io.flutter.plugins.googlemaps;

import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class GoogleMapsPlugin implements FlutterPlugin {
    public static final String VIEW_TYPE = "plugins.flutter.dev/google_maps_android";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        final BinaryMessenger messenger = binding.getBinaryMessenger();
        binding.getPlatformViewRegistry().registerViewFactory(VIEW_TYPE,
                new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
                    @Override
                    public PlatformView create(Context context, int viewId, Object args) {
                        // Creation args are ignored; google_maps_flutter builds the map from the
                        // initial camera position and options in them.
                        return new GoogleMapController(viewId, context, messenger);
                    }
                });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {}
}
