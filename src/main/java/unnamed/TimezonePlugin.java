/*
 * Answers the getTimeZone call on the plugins.flutter.io/timezone channel with the ID of the
 * default time zone, and answers notImplemented for any other method. The channel is created with
 * a background task queue on engine attach and released on detach.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.TimeZone;

public final class TimezonePlugin
    implements FlutterPlugin, MethodChannel.MethodCallHandler {
  private MethodChannel channel;

  public TimezonePlugin() {}

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {

    BinaryMessenger messenger = binding.getBinaryMessenger();

    // Method calls are handled on a background task queue.
    BinaryMessenger.TaskQueue taskQueue = messenger.makeBackgroundTaskQueue();

    // Passing the task queue moves handler calls off the platform thread.
    channel =
        new MethodChannel(
            messenger,
            "plugins.flutter.io/timezone",
            StandardMethodCodec.INSTANCE,
            taskQueue);

    channel.setMethodCallHandler(this);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "getTimeZone":
        // Returns the zone ID string, such as "America/New_York", rather than an offset.
        result.success(TimeZone.getDefault().getID());
        break;
      default:
        result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    channel = null;
  }

  public TimezonePlugin(int i) {}
}
