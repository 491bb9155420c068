/*
 * On success, casts the value to an Intent and starts it through the plugin with an
 * ActivityRunnable built with 11, forwarding the completion callback.
 */
package unnamed;

import android.content.Intent;

final class StartActivityForResultCallback extends VoidResultCallback {
    final MonetPlugin plugin;

    public StartActivityForResultCallback(MonetPlugin plugin, CompletionCallback result, String methodName) {
        super(result, methodName);
        this.plugin = plugin;
    }

    @Override
    public final void onSuccess(Object value) {
        Intent intent = (Intent) value;
        MonetPlugin plugin1 = this.plugin;
        ActivityRunnable runnable = new ActivityRunnable(plugin1, 11);
        plugin1.startMonetActivity(runnable, intent, this.result);
    }
}
