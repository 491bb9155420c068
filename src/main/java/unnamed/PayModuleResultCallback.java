/*
 * Method-channel callback that launches the returned Intent from the plugin's activity on success.
 * It does this through a mode-0 ResultHandler, which calls startActivity. Failures use the
 * inherited error reply.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

final class PayModuleResultCallback extends ResultCallback8 {
    final MonetPlugin plugin;

    public PayModuleResultCallback(MonetPlugin plugin, MethodChannel.Result result, String methodName) {
        super(result, methodName);
        this.plugin = plugin;
    }

    @Override
    public final void onSuccess(Object value) {
        Intent intent = (Intent) value;
        MonetPlugin plugin = this.plugin;
        Activity activity = plugin.activity;
        // Throws NullPointerException if no activity is attached to the plugin.
        activity.getClass();
        plugin.startActivity(new ResultHandler(activity, 0), intent, this.result);
    }
}
