// Stand-in for Flutter's Android embedding (not Flutter's code): firebase_analytics plugin, keeps logged events in memory.
package io.flutter.plugins.firebase.analytics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.ChannelPlugin;
import java.util.ArrayList;
import java.util.List;

/** Methods: logEvent {eventName, parameters} -> null, kept in {@link #loggedEvents}. */
public class FlutterFirebaseAnalyticsPlugin extends ChannelPlugin {
    public static final String CHANNEL = "plugins.flutter.io/firebase_analytics";

    /** Arguments of every logEvent call, oldest first. */
    public final List<Object> loggedEvents = new ArrayList<>();

    @Override
    protected String channelName() {
        return CHANNEL;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Only logEvent is handled, and events stay in this list; firebase_analytics passes them
        // to the Firebase Analytics SDK, which sends them on.
        if ("logEvent".equals(call.method)) {
            loggedEvents.add(call.arguments);
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
