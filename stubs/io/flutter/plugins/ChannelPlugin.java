// Stand-in for Flutter's Android embedding (not Flutter's code): base of the tiny outside-plugin stand-ins, one MethodChannel each.
package io.flutter.plugins;

import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

/** Registers this object as handler of channelName() on attach and clears it on detach. */
public abstract class ChannelPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    protected Context context;
    protected MethodChannel channel;

    protected abstract String channelName();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), channelName());
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }
}
