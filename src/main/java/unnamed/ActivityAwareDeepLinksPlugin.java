/*
 * Connects a DeepLinksPlugin delegate to the Flutter engine and activity lifecycles: engine attach
 * and detach are forwarded to it unchanged, and activity attach and detach map onto its
 * attachToActivity and detachFromActivity. A configuration-change detach and reattach are handled
 * as a plain detach and a fresh attach, so the delegate drops its activity and new-intent listener
 * and then registers them again.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class ActivityAwareDeepLinksPlugin implements FlutterPlugin, ActivityAware {
  public final FlutterPlugin delegate = new DeepLinksPlugin();

  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    delegate.onAttachedToEngine(binding);
  }

  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    delegate.onDetachedFromEngine(binding);
  }

  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    // The delegate receives the wrapped binding, and it registers its new-intent listener and
    // reads the activity through that wrapper.
    ActivityPluginBindingWrapper plugin = new ActivityPluginBindingWrapper(binding);
    ((DeepLinksPlugin) delegate).attachToActivity(plugin);
  }

  public final void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  public final void onDetachedFromActivity() {
    ((DeepLinksPlugin) delegate).detachFromActivity();
  }
}
