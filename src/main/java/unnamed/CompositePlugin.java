/*
 * Forwards every Flutter engine and activity lifecycle callback to a single LoadPaymentDataPlugin.
 * Activity bindings reach it inside an ActivityPluginBindingWrapper rather than as the raw
 * binding. Config-change detach and reattach are routed to the delegate's plain detach and attach
 * methods.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * A {@link FlutterPlugin} that delegates to a {@link LoadPaymentDataPlugin}, wrapping the
 * activity binding it receives.
 */
public final class CompositePlugin implements FlutterPlugin, ActivityAware {
  /**
   * Created once in the constructor; the casts below to ActivityAware and LoadPaymentDataPlugin
   * rely on it holding a LoadPaymentDataPlugin.
   */
  public final FlutterPlugin delegate;

  public CompositePlugin() {
    this.delegate = new LoadPaymentDataPlugin();
  }

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    ActivityPluginBindingWrapper wrapper = new ActivityPluginBindingWrapper(binding);
    ((ActivityAware) delegate).onAttachedToActivity(wrapper);
  }

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    delegate.onAttachedToEngine(binding);
  }

  @Override
  public final void onDetachedFromActivity() {
    ((ActivityAware) delegate).onDetachedFromActivity();
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    ((LoadPaymentDataPlugin) delegate).onDetachedFromActivity();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    delegate.onDetachedFromEngine(flutterPluginBinding);
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // A new wrapper is built for each reattach, so the delegate's attach replays the activity's
    // current intent if Dart has already called init.
    ActivityPluginBindingWrapper bindingWrapper = new ActivityPluginBindingWrapper(binding);
    ((LoadPaymentDataPlugin) delegate).onAttachedToActivity(bindingWrapper);
  }
}
