// Stand-in for Flutter's Android embedding (not Flutter's code): firebase_core plugin, answers initialization with no configured apps.
package io.flutter.plugins.firebase.core;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.ChannelPlugin;
import java.util.ArrayList;

/** Methods: initializeCore -> empty list (no Firebase apps); anything else is not implemented. */
public class FlutterFirebaseCorePlugin extends ChannelPlugin {
    public static final String CHANNEL = "plugins.flutter.io/firebase_core";

    @Override
    protected String channelName() {
        return CHANNEL;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("initializeCore".equals(call.method)) {
            // Always an empty list; firebase_core replies with the Firebase apps configured for
            // the application and their options.
            result.success(new ArrayList<Object>());
        } else {
            result.notImplemented();
        }
    }
}
