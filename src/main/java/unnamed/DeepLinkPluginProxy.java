/*
 * Forwards engine attach and detach straight to a DeepLinkPlugin. Each activity lifecycle call
 * goes to the delegate's own attach or detach method, and every incoming binding is first wrapped
 * in an ActivityBindingWrapper. As a result, the delegate registers its new-intent listener on the
 * wrapper, not on the raw binding.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * A FlutterPlugin implementation that defers almost all responsibility to DeepLinkPlugin, but using
 * a custom ActivityPluginBinding implementation.
 */
public final class DeepLinkPluginProxy implements FlutterPlugin, ActivityAware {
  /**
   * Typed as FlutterPlugin, so activity calls cast it back to DeepLinkPlugin; the cast holds
   * because this final field is always a DeepLinkPlugin.
   */
  public final FlutterPlugin delegate = new DeepLinkPlugin();

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    // attachActivityBinding also replays the activity's current intent if an initial link was
    // already requested, so attaching can emit link events at once.
    ActivityBindingWrapper wrapper = new ActivityBindingWrapper(activityPluginBinding);
    ((DeepLinkPlugin) delegate).attachActivityBinding(wrapper);
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    delegate.onAttachedToEngine(flutterPluginBinding);
  }

  @Override
  public final void onDetachedFromActivity() {
    ((DeepLinkPlugin) delegate).detachActivityBinding();
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    ((DeepLinkPlugin) delegate).detachActivityBinding();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
    delegate.onDetachedFromEngine(flutterPluginBinding);
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    // A config-change reattach builds a fresh wrapper around the replacement binding, the same as
    // a first attach.
    ActivityBindingWrapper wrapper = new ActivityBindingWrapper(activityPluginBinding);
    ((DeepLinkPlugin) delegate).attachActivityBinding(wrapper);
  }
}
