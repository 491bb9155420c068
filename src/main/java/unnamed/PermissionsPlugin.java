/*
 * Connects the permissions method channel to the Flutter engine and keeps its call handler matched
 * to the current Activity. Engine attachment creates the handler on the application context and
 * registers it on plugins.flutter.io/permissions. Activity attach and reattach hand the binding to
 * it, and either kind of Activity detach reverts it to an application-context handler.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

/** Flutter plugin for Android Permissions API. */
public final class PermissionsPlugin implements FlutterPlugin, ActivityAware {

  private PermissionsMethodCallHandler handler;

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    final BinaryMessenger messenger =
        flutterPluginBinding.getBinaryMessenger();
    final MethodChannel channel =
        new MethodChannel(messenger, "plugins.flutter.io/permissions");
    PermissionsMethodCallHandler handler = new PermissionsMethodCallHandler(
        Objects.requireNonNull(flutterPluginBinding.getApplicationContext()),
        channel);
    channel.setMethodCallHandler(handler);
    this.handler = handler;
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    // Engine detach also releases the current handler and unregisters it from the channel.
    if (handler != null) {
      handler.detachFromActivity();
      handler.channel.setMethodCallHandler(null);
    }
    handler = null;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    // Activity callbacks do nothing while no handler exists, as before engine attachment or after
    // detachment.
    PermissionsMethodCallHandler h = handler;
    if (h != null) {
      h.attachToActivity(binding);
    }
  }

  @Override
  public void onDetachedFromActivity() {
    PermissionsMethodCallHandler h = handler;
    if (h != null) {
      h.detachFromActivity();
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    PermissionsMethodCallHandler h = handler;
    if (h != null) {
      h.attachToActivity(binding);
    }
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    PermissionsMethodCallHandler h = handler;
    if (h != null) {
      h.detachFromActivity();
    }
  }
}
