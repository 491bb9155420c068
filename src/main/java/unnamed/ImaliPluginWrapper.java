/*
 * Forwards each FlutterPlugin and ActivityAware callback to an ImaliPaymentPlugin it creates.
 * Activity bindings are wrapped in an ActivityBindingWrapper before being passed on, while engine
 * bindings are passed unchanged.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * A Flutter plugin wrapper that forwards to ImaliPaymentPlugin, wrapping the activity binding it
 * receives.
 */
public final class ImaliPluginWrapper implements FlutterPlugin, ActivityAware {

    /**
     * Declared as FlutterPlugin, so the activity callbacks cast it; the constructor always assigns
     * an ImaliPaymentPlugin.
     */
    public final FlutterPlugin delegate;

    public ImaliPluginWrapper() {
      this.delegate = new ImaliPaymentPlugin(0);
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
      // A new wrapper is made on every attach and reattach, so the delegate only ever sees wrapped
      // bindings.
      ActivityBindingWrapper wrappedBinding = new ActivityBindingWrapper(binding);
      ((ActivityAware) this.delegate).onAttachedToActivity(wrappedBinding);
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
      this.delegate.onAttachedToEngine(binding);
    }

    @Override
    public final void onDetachedFromActivity() {
      ((ActivityAware) this.delegate).onDetachedFromActivity();
    }

    /**
     * A config-change detach is treated as a full detach; a reattach does not replay the intent.
     */
    @Override
    public final void onDetachedFromActivityForConfigChanges() {
      ((ImaliPaymentPlugin) this.delegate).onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
      this.delegate.onDetachedFromEngine(binding);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
      ActivityBindingWrapper wrappedBinding = new ActivityBindingWrapper(binding);
      ((ImaliPaymentPlugin) this.delegate).onReattachedToActivityForConfigChanges(wrappedBinding);
    }
}
