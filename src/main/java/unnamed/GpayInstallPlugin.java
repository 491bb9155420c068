/*
 * Connects install-related queries to Flutter when the plugin attaches to an engine. One event
 * channel streams referrer data through a ReferrerStreamHandler. A method channel, served on a
 * background task queue, hands calls to an InstallMethodHandler in mode 0. Detaching clears the
 * method handler and drops both references, so this pairing assumes onAttachedToEngine ran first.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

public final class GpayInstallPlugin implements FlutterPlugin {
    private MethodChannel channel;
    private InstallMethodHandler handler;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
        Context context = binding.getApplicationContext();
        String channelName = "plugins.gpay.google.com/android_install/referrer_stream";
        // The stream handler gets the application context rather than an activity, so it is not
        // tied to any one screen.
        new EventChannel(binaryMessenger, channelName)
                .setStreamHandler(new ReferrerStreamHandler(context));
        // With a background task queue, the handler's package-manager lookups run off the platform
        // main thread.
        BinaryMessenger.TaskQueue taskQueue = binaryMessenger.makeBackgroundTaskQueue();
        String channelName2 = "plugins.gpay.google.com/android_install";
        MethodChannel channel = new MethodChannel(
                binaryMessenger, channelName2, StandardMethodCodec.INSTANCE, taskQueue);
        this.channel = channel;
        // Mode 0 makes the handler answer the install queries rather than the status check.
        InstallMethodHandler methodHandler = new InstallMethodHandler(context, 0);
        this.handler = methodHandler;
        channel.setMethodCallHandler(methodHandler);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The handler is cleared before the channel reference is dropped; calling this without a
        // prior attach throws a NullPointerException on the null channel.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.handler = null;
    }
}
