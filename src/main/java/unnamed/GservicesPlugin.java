/*
 * Takes every method call on its channel and queues a SqfliteTask, together with the call and its
 * Result, on backgroundExecutor, which is a SerialExecutor over AppExecutors.BACKGROUND. The
 * separate callbackExecutor is where ExecutorResult posts replies. The application context is held
 * from engine attach until detach.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.concurrent.Executor;

/**
 * 实现 Flutter MethodChannel 层，方法调用交给 Executor 处理.
 */
public final class GservicesPlugin implements MethodCallHandler, FlutterPlugin {

    public static final Logger2 LOGGER =
            Logger2.getLogger("com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin");

    /**
     * Public so that ExecutorResult can post each reply through it.
     */
    public final Executor callbackExecutor;
    private final Executor backgroundExecutor;
    public static final String[] VALUE_COLUMNS = {"value"};
    private MethodChannel channel;
    public Context context;

    public static final Uri GSF_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final String[] ANDROID_ID_COLUMNS = {"android_id"};
    public static final String[] CLOUD_CONFIG_KEYS = {"google_wallet:cloud_config"};

    public GservicesPlugin() {
        SerialExecutor serialExecutor = new SerialExecutor(AppExecutors.BACKGROUND);
        this.callbackExecutor = new BackgroundExecutor();
        this.backgroundExecutor = serialExecutor;
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        // Keeps the application-level context until onDetachedFromEngine clears it.
        context = binding.getApplicationContext().getApplicationContext();
        channel = new MethodChannel(messenger, "plugins.gpay.google.com/android_gservices");
        channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, Result result) {
        // Every method name goes to the same task; any dispatch by method name is left to that
        // task.
        backgroundExecutor.execute(new SqfliteTask(this, call, result, 1));
    }
}
