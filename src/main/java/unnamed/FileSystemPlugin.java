/*
 * Serves a Flutter method channel with the app's files and cache directory paths and deletes files
 * by path; the context and channel exist only between attach and detach.
 */
package unnamed;

import android.content.Context;
import java.io.File;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Gives Dart the app's storage directories and deletes files in them. */
public final class FileSystemPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;

    public FileSystemPlugin() {
    }

    public FileSystemPlugin(int unused) {
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/file_system");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Clearing the handler first stops calls from reaching a plugin whose context is about to
        // become null.
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Every case answers exactly once; an unknown method name gets notImplemented, so the Dart
        // caller receives an error rather than waiting.
        switch (call.method) {
            case "getFilesDir":
                result.success(context.getFilesDir().getAbsolutePath());
                return;
            case "getCacheDir":
                result.success(context.getCacheDir().getAbsolutePath());
                return;
            case "delete": {
                // A missing or undeletable file answers false, not an error; a missing path
                // argument makes the File constructor throw NullPointerException.
                File file = new File((String) call.argument("path"));
                result.success(file.exists() && file.delete());
                return;
            }
            default:
                result.notImplemented();
        }
    }
}
