// Stand-in for Flutter's Android embedding (not Flutter's code): path_provider plugin, answers directory queries with the context's directories.
package io.flutter.plugins.pathprovider;

import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;

/**
 * Methods: getTemporaryPath (cache dir), getApplicationSupportPath (files dir),
 * getApplicationDocumentsPath (dir "flutter"), getExternalStoragePath (external files dir or null).
 */
public class PathProviderPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "plugins.flutter.io/path_provider";

    private MethodChannel channel;
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getTemporaryPath":
                result.success(path(context.getCacheDir()));
                return;
            case "getApplicationSupportPath":
                result.success(path(context.getFilesDir()));
                return;
            case "getApplicationDocumentsPath":
                result.success(path(context.getDir("flutter", Context.MODE_PRIVATE)));
                return;
            case "getExternalStoragePath":
                result.success(path(context.getExternalFilesDir(null)));
                return;
            default:
                // Methods such as getExternalCacheDirectories and getExternalStorageDirectories,
                // which path_provider answers with lists of directories, are reported not
                // implemented here.
                result.notImplemented();
        }
    }

    private static String path(File dir) {
        return dir == null ? null : dir.getAbsolutePath();
    }
}
