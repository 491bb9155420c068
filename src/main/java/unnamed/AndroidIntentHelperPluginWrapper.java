/*
 * Forwards every engine and activity lifecycle callback to one AndroidIntentHelperPlugin instance,
 * wrapping each ActivityPluginBinding in an ActivityBindingWrapper first. Configuration-change
 * reattach and detach go to the plugin's ordinary attach and detach methods.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class AndroidIntentHelperPluginWrapper implements FlutterPlugin, ActivityAware {

  /**
   * Created once through the int constructor and shared by all callbacks.
   */
  public final FlutterPlugin plugin = new AndroidIntentHelperPlugin(0);

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    plugin.onAttachedToEngine(binding);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    plugin.onDetachedFromEngine(binding);
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    ((ActivityAware) plugin).onAttachedToActivity(new ActivityBindingWrapper(binding));
  }

  @Override
  public void onDetachedFromActivity() {
    ((ActivityAware) plugin).onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    ((AndroidIntentHelperPlugin) plugin).onAttachedToActivity(new ActivityBindingWrapper(binding));
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    ((AndroidIntentHelperPlugin) plugin).onDetachedFromActivity();
  }
}
