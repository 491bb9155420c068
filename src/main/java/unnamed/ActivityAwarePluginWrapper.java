/*
 * Forwards Flutter engine and activity lifecycle callbacks to a PushMessagingPlugin, wrapping each
 * activity binding in an ActivityBindingWrapper first. The initial attach and the attach after a
 * configuration change both call the same attachToActivity. Both detach paths call
 * detachFromActivity, so the plugin cannot tell a configuration change from a final detach.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class ActivityAwarePluginWrapper implements FlutterPlugin, ActivityAware {
    /**
     * Set once by the constructor; every callback delegates to it.
     */
    public final PushMessagingPlugin plugin;

    public ActivityAwarePluginWrapper(PushMessagingPlugin pushMessagingPlugin) {
        this.plugin = pushMessagingPlugin;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        // Because a fresh wrapper is built per attach, new-intent listeners the plugin adds go
        // into the shared static map of ActivityBindingWrapper rather than onto the engine's
        // binding.
        this.plugin.attachToActivity(new ActivityBindingWrapper(activityPluginBinding));
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.plugin.onAttachedToEngine(flutterPluginBinding);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivity() {
        this.plugin.detachFromActivity();
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onDetachedFromActivityForConfigChanges() {
        // Same call as a full detach; onReattachedToActivityForConfigChanges then attaches again.
        this.plugin.detachFromActivity();
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.plugin.onDetachedFromEngine(flutterPluginBinding);
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        this.plugin.attachToActivity(new ActivityBindingWrapper(activityPluginBinding));
    }
}
