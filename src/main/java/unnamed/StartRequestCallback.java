/*
 * Method-channel callback that starts the returned Intent for result on success. It uses
 * ResultHandler mode 2, which calls startActivityForResult on the plugin's activity. Failures use
 * the inherited error reply.
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

final class StartRequestCallback extends ResultCallback8 {
    final MonetPlugin plugin;

    public StartRequestCallback(MonetPlugin plugin, MethodChannel.Result result, String methodName) {
        super(result, methodName);
        this.plugin = plugin;
    }

    @Override
    public final void onSuccess(Object value) {
        Intent intent = (Intent) value;
        MonetPlugin plugin = this.plugin;
        plugin.startActivity(new ResultHandler(plugin, 2), intent, this.result);
    }
}
