/*
 * A Flutter plugin that forwards its lifecycle to an internal share-intent plugin. Engine attach
 * and detach pass straight through. Each activity attach or reattach wraps the binding in an
 * ActivityBindingWrapper before handing it over, and both activity detach variants call
 * detachBinding.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final  class SecurePageWrapperPlugin implements FlutterPlugin, ActivityAware {
   public final FlutterPlugin delegate = new ShareIntentPlugin();

   @Override
   public final void onAttachedToEngine( FlutterPluginBinding flutterPluginBinding) {
        delegate.onAttachedToEngine(flutterPluginBinding);
   }

   @Override
   public final void onDetachedFromEngine( FlutterPluginBinding binding) {
        delegate.onDetachedFromEngine(binding);
   }

   @Override
   public final void onAttachedToActivity( ActivityPluginBinding activityBinding) {
        // The cast holds because the final delegate field is always initialized to a
        // ShareIntentPlugin.
        ActivityBindingWrapper binding = new ActivityBindingWrapper(activityBinding);
        ((ShareIntentPlugin) delegate).attachBinding(binding);
   }

   /**
    * A config-change detach is handled the same way as a full activity detach.
    */
   @Override
   public final void onDetachedFromActivityForConfigChanges() {
        ((ShareIntentPlugin) delegate).detachBinding();
   }

   @Override
   public final void onDetachedFromActivity() {
        ((ShareIntentPlugin) delegate).detachBinding();
   }

   @Override
   public final void onReattachedToActivityForConfigChanges( ActivityPluginBinding activityBinding) {
        ActivityBindingWrapper binding = new ActivityBindingWrapper(activityBinding);
        ((ShareIntentPlugin) delegate).attachBinding(binding);
   }
}
