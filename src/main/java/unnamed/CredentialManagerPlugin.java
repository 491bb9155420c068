/*
 * Flutter plugin that serves two channels while attached to an engine. It registers itself with
 * CredentialManagerInitApi, registers a new CredentialManagerHostApi wrapping itself with
 * CredentialManagerApi, and keeps the application context. Engine detach passes null to both setUp
 * calls and clears the context. The Activity is tracked separately, and config-change detach and
 * reattach reuse the ordinary activity callbacks, so they behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * The plugin class responsible for integrating with the flutter application.
 */
public final class CredentialManagerPlugin implements
    FlutterPlugin,
    ActivityAware {

  /**
   * Runs work on Schedulers.DEFAULT through an ExecutorWrapper, created once per plugin instance.
   */
  public final TaskExecutor taskExecutor = new ExecutorWrapper(Schedulers.DEFAULT);

  public TokenRequesterHolder messageChannel;

  public Activity activity;

  public Context context;

  public long sequence;

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    activity = activityPluginBinding.getActivity();
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    // Registers this plugin as the CredentialManagerInitApi handler on the engine's messenger. setUp with
    // null on detach removes it.
    CredentialManagerInitApi.setUp(flutterPluginBinding.getBinaryMessenger(), this);
    // A fresh host API is made on each engine attach; detach only unregisters it.
    CredentialManagerApi.setUp(flutterPluginBinding.getBinaryMessenger(), new CredentialManagerHostApi(this));
    context = flutterPluginBinding.getApplicationContext();
  }

  @Override
  public final void onDetachedFromActivity() {
    activity = null;
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
    CredentialManagerInitApi.setUp(flutterPluginBinding.getBinaryMessenger(), null);
    CredentialManagerApi.setUp(flutterPluginBinding.getBinaryMessenger(), null);
    context = null;
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    onAttachedToActivity(activityPluginBinding);
  }
}
