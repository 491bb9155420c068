/*
 * Owns a QuickActionsPlugin and forwards engine and activity lifecycle callbacks to it, wrapping
 * each activity binding in an ActivityBindingWrapper first. As a result, new-intent listeners the
 * quick-actions plugin registers are stored in that wrapper's shared static map rather than on the
 * engine's binding.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugins.quickactions.QuickActionsPlugin;

public final class QuickActionsPluginWrapper implements FlutterPlugin, ActivityAware {
    /**
     * Held as FlutterPlugin; the activity callbacks cast it to ActivityAware, so
     * QuickActionsPlugin must implement that interface or those casts throw ClassCastException.
     */
    public final FlutterPlugin plugin = new QuickActionsPlugin();

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        ((ActivityAware) this.plugin).onAttachedToActivity(new ActivityBindingWrapper(activityPluginBinding));
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.plugin.onAttachedToEngine(flutterPluginBinding);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivity() {
        ((ActivityAware) this.plugin).onDetachedFromActivity();
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        ((ActivityAware) this.plugin).onDetachedFromActivityForConfigChanges();
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.plugin.onDetachedFromEngine(flutterPluginBinding);
    }

    /**
     * A new wrapper is built on reattach too, so the plugin only ever sees a wrapper and never the
     * raw binding.
     */
    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        ((ActivityAware) this.plugin).onReattachedToActivityForConfigChanges(new ActivityBindingWrapper(activityPluginBinding));
    }
}
