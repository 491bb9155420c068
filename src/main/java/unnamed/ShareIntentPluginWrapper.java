/*
 * Forwards engine attach and detach to a ShareIntentPlugin delegate. Activity attach and reattach
 * wrap the binding in a new ActivityPluginBindingWrapper before passing it to the delegate.
 * Detaching for a config change and detaching fully both call the same detachBinding. After a
 * rotation, the delegate therefore drops the old binding and then receives a freshly wrapped one.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Plugin entry point that forwards engine and activity events to ShareIntentPlugin.
 **/
public final class ShareIntentPluginWrapper implements FlutterPlugin, ActivityAware {
  /**
   * The field is final and always holds a ShareIntentPlugin, so the casts in the activity
   * callbacks cannot fail.
   */
  public final FlutterPlugin delegate = new ShareIntentPlugin();

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    ActivityPluginBindingWrapper wrapper = new ActivityPluginBindingWrapper(activityPluginBinding);
    ((ShareIntentPlugin) delegate).attachBinding(wrapper);
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    delegate.onAttachedToEngine(binding);
  }

  @Override
  public final void onDetachedFromActivity() {
    ((ShareIntentPlugin) delegate).detachBinding();
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    ((ShareIntentPlugin) delegate).detachBinding();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    delegate.onDetachedFromEngine(binding);
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    ActivityPluginBindingWrapper wrapper = new ActivityPluginBindingWrapper(activityPluginBinding);
    ((ShareIntentPlugin) delegate).attachBinding(wrapper);
  }
}
