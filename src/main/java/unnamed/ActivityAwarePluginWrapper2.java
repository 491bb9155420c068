/*
 * Forwards Flutter engine and activity lifecycle events to a WebPaymentPlugin it creates itself,
 * wrapping each ActivityPluginBinding in a new ActivityBindingWrapper before handing it on. A
 * config-change detach or reattach reaches the delegate as a plain detach or attach, so the
 * delegate never sees a separate config-change path.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class ActivityAwarePluginWrapper2
    implements FlutterPlugin,
        ActivityAware {

  public final FlutterPlugin delegate;

  public ActivityAwarePluginWrapper2() {
    // The WebPaymentPlugin casts below hold because this is the only assignment of the final
    // field.
    this.delegate = new WebPaymentPlugin();
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding pluginBinding) {
    this.delegate.onAttachedToEngine(pluginBinding);
  }

  /**
   * Engine detach calls the delegate's release() rather than its onDetachedFromEngine.
   */
  @Override
  public void onDetachedFromEngine(FlutterPluginBinding pluginBinding) {
    ((WebPaymentPlugin) this.delegate).release();
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    ActivityBindingWrapper wrapper = new ActivityBindingWrapper(binding);
    ((ActivityAware) this.delegate).onAttachedToActivity(wrapper);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    ((WebPaymentPlugin) this.delegate).onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    ActivityBindingWrapper wrapper = new ActivityBindingWrapper(binding);
    ((WebPaymentPlugin) this.delegate).onAttachedToActivity(wrapper);
  }

  @Override
  public void onDetachedFromActivity() {
    ((ActivityAware) this.delegate).onDetachedFromActivity();
  }
}
