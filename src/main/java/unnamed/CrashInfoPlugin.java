/*
 * Exposes a Flutter method channel with two known methods that deliberately crash the process by
 * throwing from the call handler. Neither of them ever sends a reply, and any other method is
 * answered as not implemented.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

/** Plugin for controlling intentional app crashes. */
public final class CrashInfoPlugin implements FlutterPlugin, MethodCallHandler {

  static final String CHANNEL = "plugins.flutter.io/crash_info";

  static final String METHOD_CRASH_APP = "crashApp";
  static final String METHOD_CRASH_APP_DEBUG = "crashAppDebug";

  static final String ARGUMENT_CRASH_REPORT_URL = "crashReportUrl";

  private MethodChannel channel;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    final BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
    channel = new MethodChannel(binaryMessenger, CHANNEL);
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Detaching clears the handler so calls made after detach are not routed here.
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    switch (call.method) {
      case METHOD_CRASH_APP:
        final String crashReportUrl = call.argument(ARGUMENT_CRASH_REPORT_URL);
        // DartCrashException extends Error, so handlers that catch only Exception will not stop
        // it; the URL becomes part of its message and is null if the argument was absent.
        throw new DartCrashException(crashReportUrl);
      case METHOD_CRASH_APP_DEBUG:
        throw new UnsupportedOperationException("This is debug crash.");
      default:
        result.notImplemented();
    }
  }
}
