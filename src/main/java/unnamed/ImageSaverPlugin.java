/*
 * Handles the save and saveAndReturnPath calls on the plugins.flutter.io/image_saver method
 * channel. Attaching to the engine sets the channel and the application context. Detaching clears
 * only the channel's handler and the channel field. Each save call must have a non-empty path with
 * a file name. The save then runs as a chain of steps on the injected executor, and its outcome
 * goes to the Flutter result through a callback.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.io.File;

class ImageSaverPlugin implements MethodCallHandler, FlutterPlugin {
    public Context context;
    private MethodChannel channel;
    /**
     * Runs every step of the save chain; DefaultImageSaverPlugin supplies a single-thread
     * executor.
     */
    private final ListeningExecutor executor;

    public ImageSaverPlugin(ListeningExecutor executorService) {
        this.executor = executorService;
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        this.channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/image_saver");
        this.channel.setMethodCallHandler(this);
        this.context = binding.getApplicationContext();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, Result result) {
        // Any other method name gets notImplemented, so the Dart side sees a missing
        // implementation rather than an error.
        if (!"save".equals(call.method) && !"saveAndReturnPath".equals(call.method)) {
            result.notImplemented();
        } else {
            String path = (String) call.argument("path");
            String filename = (String) call.argument("filename");
            // Both methods use the same chain of steps; only this flag differs, and it is passed
            // to the last step.
            boolean returnFilePath = "saveAndReturnPath".equals(call.method);
            if (StringUtils.isNullOrEmpty(path)) {
                result.error("invalidPath", "No path given", null);
                return;
            }
            // This is unboxed without a null check, so the caller must always send shouldMoveFile.
            boolean shouldMoveFile = ((Boolean) call.argument("shouldMoveFile")).booleanValue();
            File input = new File(path);
            // For example, the path / gives an empty name and is rejected before any work is
            // queued.
            if (input.getName().isEmpty()) {
                result.error("invalidPath", "Given path had no filename", null);
                return;
            }
            // Save on the worker thread, then move or copy the file, then report the result.
            ExecutorHelper.addCallback(
                    FutureTransforms.transform(
                            FutureTransforms.transform(
                                    this.executor.submit(new MethodCallTask(filename, input, 10, null)),
                                    new FileMoveOrCopyFunction(shouldMoveFile, input, 1),
                                    this.executor),
                            new FileMoveOrCopyFunction(this, returnFilePath, 0),
                            this.executor),
                    new MethodResultCallback(result, 16),
                    SameThreadExecutor.INSTANCE);
        }
    }
}
