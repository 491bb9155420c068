/*
 * On success, casts the value to an Intent and has the plugin start it with an ActivityRunnable
 * built with 14, passing on the completion callback.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityCallback extends VoidResultCallback {
    final MonetPlugin plugin;

    public StartActivityCallback(MonetPlugin plugin, CompletionCallback result, String methodName) {
        super(result, methodName);
        this.plugin = plugin;
    }

    @Override
    public final void onSuccess(Object value) {
        Intent intent = (Intent) value;
        MonetPlugin plugin1 = this.plugin;
        ActivityRunnable runnable = new ActivityRunnable(plugin1, 14);
        plugin1.startMonetActivity(runnable, intent, this.result);
    }
}
