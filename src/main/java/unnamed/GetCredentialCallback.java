/*
 * Completes a Flutter method call with the bundle that a credential flow returns, then detaches
 * lifecycle callbacks from the application. The cancel path shares the PaymentSettings object, and
 * the reply is sent only while neither its cancelled nor its completed flag is set.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.function.Consumer;

/**
 * Receives the result of the CL getCredential flow and answers the Flutter call with it, unless a
 * cancel already answered. Afterwards the activity callbacks are unregistered.
 */
public final class GetCredentialCallback implements Consumer<Bundle> {
    private final UpiAuthPlugin plugin;
    private final MethodCall call;
    private final MethodChannel.Result result;
    private final PaymentSettings settings;
    private final boolean cancellable;
    private final NpciActivityCallbacks activityCallbacks;

    public GetCredentialCallback(UpiAuthPlugin plugin, MethodCall call, MethodChannel.Result result,
            PaymentSettings settings, boolean cancellable, NpciActivityCallbacks activityCallbacks) {
        this.plugin = plugin;
        this.call = call;
        this.result = result;
        this.settings = settings;
        this.cancellable = cancellable;
        this.activityCallbacks = activityCallbacks;
    }

    @Override
    public void accept(Bundle data) {
        onResult(data);
    }

    /** Answers with the credential data. */
    public void onResult(Bundle data) {
        // A cancellable flow uses the plugin's shared callbacks, which are read here before being
        // cleared below; other flows use the callbacks given to the constructor.
        NpciActivityCallbacks callbacks = cancellable ? plugin.credentialCallbacks : activityCallbacks;
        if (!settings.cancelled && !settings.completed) {
            // Completed is set before the reply, so a second delivery finds it set and skips,
            // since a Flutter Result accepts only one reply.
            settings.completed = true;
            // A null bundle is answered with null rather than an empty map.
            result.success(data == null ? null : UpiAuthPlugin.bundleToMap(data));
        }
        if (callbacks != null && plugin.context instanceof Application) {
            ((Application) plugin.context).unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (cancellable) {
            plugin.credentialCallbacks = null;
        }
    }
}
