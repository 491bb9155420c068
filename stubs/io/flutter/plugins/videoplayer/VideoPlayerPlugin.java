// Stand-in for Flutter's Android embedding (not Flutter's code): video_player plugin, accepts init and plays nothing.
package io.flutter.plugins.videoplayer;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.ChannelPlugin;

/** Methods: init -> null; create -> error "unsupported"; anything else is not implemented. */
public class VideoPlayerPlugin extends ChannelPlugin {
    public static final String CHANNEL = "flutter.io/videoPlayer";

    @Override
    protected String channelName() {
        return CHANNEL;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("init".equals(call.method)) {
            result.success(null);
        } else if ("create".equals(call.method)) {
            // Always fails; video_player creates a player on a new texture and replies with that
            // texture's id.
            result.error("unsupported", "No video playback in this build", null);
        } else {
            result.notImplemented();
        }
    }
}
