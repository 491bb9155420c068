/*
 * Serves a single method-channel call, generateOtpMethod, which produces an offline OTP for an
 * account. On attach it builds an executor, an AppDescription for this app's uid and package, and
 * an OfflineOtpClient. Each call is then submitted to the executor and reported back to Dart
 * through StateCallback on completion. Detach clears every field that attach set.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.firstparty.shared.AppDescription;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

/** OfflineOtpPlugin */
public final class OfflineOtpPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    private MethodChannel methodChannel;
    ExecutorService executor;
    public OfflineOtpClient otpClient;
    public AppDescription appDescription;
    public static final Logger2 LOG = Logger2.forClassPath("com/google/nbu/paisa/flutter/plugins/offlineotp/OfflineOtpPlugin");

    public OfflineOtpPlugin() {}

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // A new executor wrapper is made on each attach and cleared on detach; onMethodCall
        // depends on it.
        this.executor = new SchedulerExecutorService(Schedulers.executor);
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        // Describes the calling app to the auth layer by its uid and package name.
        AppDescription description = new AppDescription(1, applicationContext.getApplicationInfo().uid, null, null, applicationContext.getPackageName(), false);
        this.appDescription = description;
        this.otpClient = new OfflineOtpClient(applicationContext, null);
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        this.methodChannel = new MethodChannel(binaryMessenger, "plugins.gpay.google.com/offline_otp");
        this.methodChannel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.methodChannel.setMethodCallHandler(null);
        this.methodChannel = null;
        this.otpClient = null;
        this.appDescription = null;
        this.executor = null;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if (methodCall.method.hashCode() == -1510244873 && methodCall.method.equals("generateOtpMethod")) {
            // Passed through unchecked, so a missing accountName reaches the task as null.
            String str = (String) methodCall.argument("accountName");
            // The OTP is generated off the platform thread; the method call returns before the
            // result exists.
            Future2 otpFuture = ArrayUtils.decorate(this.executor).submit(new ClCallable(this, str, 3, null));
            ArrayUtils.whenComplete(otpFuture, new StateCallback(result, 20), new BackgroundExecutor());
            return;
        }
        result.notImplemented();
    }

    /**
     * The int argument is ignored; it builds the same empty plugin as the no-argument constructor.
     */
    public OfflineOtpPlugin(int i) {}
}
