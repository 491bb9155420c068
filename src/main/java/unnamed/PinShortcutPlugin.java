/*
 * Flutter plugin that answers two method-channel calls: whether the launcher can pin shortcuts,
 * and a request to pin one. onAttachedToEngine must run first, since it creates the channel and
 * stores the application context and the TaskRunner that onMethodCall reads; onDetachedFromEngine
 * unregisters the handler and clears channel and context. A pin request builds a ShortcutInfo on
 * the calling thread, then hands a PinShortcutTask to the background executor and replies to Dart
 * through callbacks attached to the resulting future. The activity lifecycle hooks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class PinShortcutPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
    MethodChannel channel;
    public Context context;
    private TaskRunner taskRunner;
    private final TaskExecutorService executorService;

    public PinShortcutPlugin() {
        nym executor = SharedExecutors.BACKGROUND;
        // Created once per plugin instance; it later becomes the TaskRunner's target, which
        // onMethodCall casts back in order to submit work.
        WrappingExecutorService executorServiceValue = new WrappingExecutorService(SharedExecutors.BACKGROUND);
        executorService = executorServiceValue;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
        Context applicationContext = binding.getApplicationContext();
        (channel = new MethodChannel(binaryMessenger, "plugins.gpay.google.com/android_pin_shortcut"))
                .setMethodCallHandler(this);
        context = applicationContext;
        // Each engine attachment builds a fresh runner, but all of them share this plugin's one
        // executor service.
        taskRunner = new TaskRunner((Object) executorService, (char[]) null);
    }

    @Override
    public final void onDetachedFromActivity() {
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
        context = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        // Dispatch switches on the string hash first and then confirms with equals, so a colliding
        // name still falls through to notImplemented.
        int hashCode = method.hashCode();
        if (hashCode != -1609377219) {
            if (hashCode == -83522309 && method.equals("pinShortcut")) {
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    // The whole call argument is cast to String and used as the shortcut id; the
                    // application context must implement CallbackQueueProvider or the cast on the
                    // next line throws.
                    String shortcutId = (String) call.arguments();
                    ((CallbackQueueProvider) context).getChannel("plugins.gpay.google.com/android_pin_shortcut").registerChannel(channel);
                    ShortcutInfo info = new ShortcutInfo.Builder(context, shortcutId).build();
                    TaskRunner pinTaskRunner = this.taskRunner;
                    PinShortcutTask pinTask = new PinShortcutTask(this, shortcutManager, info);
                    PinResultHandler successHandler = new PinResultHandler(result);
                    PinResultHandler failureHandler = new PinResultHandler(result);
                    // Both handlers wrap the same Result; the outcome of PinShortcutTask's future
                    // reaches them through ResultCallback3, run on a BackgroundExecutor.
                    FutureCallbacks.addCallback(((TaskExecutorService) pinTaskRunner.target).submit(pinTask), new ResultCallback3(successHandler, failureHandler, 1), new BackgroundExecutor());
                    return;
                }
                // Reached when there is no ShortcutManager or when pinning is unsupported.
                result.error("pinErrorLauncher", "Default launcher does not support shortcut pinning", null);
                return;
            }
        } else if (method.equals("isPinShortcutSupported")) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager == null) {
                // A missing ShortcutManager service is reported as unsupported rather than as an
                // error.
                result.success(Boolean.FALSE);
                return;
            }
            result.success(shortcutManager.isRequestPinShortcutSupported());
            return;
        }
        result.notImplemented();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    }
}
