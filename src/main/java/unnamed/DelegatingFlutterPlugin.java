/*
 * Adapts an ImaliPaymentFlutterPlugin to the Flutter plugin lifecycle. Engine attach and detach
 * calls pass straight through. Activity attach and reattach calls first wrap the incoming
 * ActivityPluginBinding in a new ActivityPluginBindingWrapper, and the delegate receives that
 * wrapper. The delegate is created once per instance and gets every lifecycle call.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Forwards every lifecycle call to an ImaliPaymentFlutterPlugin and gives it a wrapped activity binding
 * instead of the original.
 */
public final class DelegatingFlutterPlugin implements FlutterPlugin, ActivityAware {
    /**
     * Declared as FlutterPlugin but always constructed as ImaliPaymentFlutterPlugin. That is why
     * the activity methods can cast it to ActivityAware or to the concrete class.
     */
    public final FlutterPlugin delegate = new ImaliPaymentFlutterPlugin();

    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        this.delegate.onAttachedToEngine(flutterPluginBinding);
    }

    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        this.delegate.onDetachedFromEngine(flutterPluginBinding);
    }

    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        // A fresh wrapper is made on each attach, so the delegate never receives the original
        // binding object.
        ActivityPluginBindingWrapper wrapper = new ActivityPluginBindingWrapper(activityPluginBinding);
        ((ActivityAware) this.delegate).onAttachedToActivity(wrapper);
    }

    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        // A config-change reattach is forwarded as a reattach, which does not replay the intent.
        ActivityPluginBindingWrapper wrapper = new ActivityPluginBindingWrapper(activityPluginBinding);
        ((ImaliPaymentFlutterPlugin) this.delegate).onReattachedToActivityForConfigChanges(wrapper);
    }

    public final void onDetachedFromActivityForConfigChanges() {
        ((ImaliPaymentFlutterPlugin) this.delegate).onDetachedFromActivity();
    }

    public final void onDetachedFromActivity() {
        ((ActivityAware) this.delegate).onDetachedFromActivity();
    }
}
