// Stand-in for Flutter's Android embedding (not Flutter's code): firebase_dynamic_links plugin, reports that there is no dynamic link.
package io.flutter.plugins.firebase.dynamiclinks;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.ChannelPlugin;

/** Methods: getInitialLink -> null; anything else is not implemented. */
public class FlutterFirebaseDynamicLinksPlugin extends ChannelPlugin {
    public static final String CHANNEL = "plugins.flutter.io/firebase_dynamic_links";

    @Override
    protected String channelName() {
        return CHANNEL;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getInitialLink".equals(call.method)) {
            // Always null; firebase_dynamic_links replies with the link that launched the app, if
            // there was one.
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
