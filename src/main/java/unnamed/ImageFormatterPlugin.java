/*
 * Bridges a Flutter "encodeToJpg" call to a background JPEG encode. The image path and quality
 * from the call go into an ImageCompressTask with case 0, which is submitted to the plugin's
 * executor. The outcome reaches an EncodeResultCallback that answers the Flutter result. The
 * application context captured on attach supplies the cache directory the task writes into.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Plugin that creates a pathway to formatting images natively. */
public final class ImageFormatterPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    public Context appContext;
    private MethodChannel channel;
    private final nym executor;

    public ImageFormatterPlugin() {
      // Built once per plugin instance: AppExecutors.listeningExecutor is wrapped in a
      // WrappingExecutorService and passed to nrc.B.
      executor = nrc.B(new WrappingExecutorService(AppExecutors.listeningExecutor));
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = binding.getBinaryMessenger();
      channel = new MethodChannel(messenger, "plugins.gpay.google.com/image_formatter");
      appContext = binding.getApplicationContext();
      channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
      channel.setMethodCallHandler(null);
      appContext = null;
      channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
      switch (call.method) {
        case "encodeToJpg":
          String imagePath = call.argument("imagePath");
          // The argument is unboxed to int, so a missing quality throws NullPointerException here,
          // before anything is submitted.
          int quality = call.argument("quality");
          // The reply to result is sent through EncodeResultCallback, not by this method.
          nrc.U(executor.submit(new ImageCompressTask(this, imagePath, quality, 0)),
              new EncodeResultCallback(result), new BackgroundExecutor());
          break;
        default:
          result.notImplemented();
      }
    }
}
