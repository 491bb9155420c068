/*
 * Turns any channel call into one feedback request built from the call's arguments.
 * onAttachedToEngine registers the channel and keeps the renderer for screenshots, and the
 * activity hooks track the current activity. onMethodCall collects the screenshot, account,
 * category, product values, theme and log text, then sends them through a client that is created
 * lazily. The reply arrives asynchronously through listeners registered on the returned task. The
 * client is created with the current activity, so an activity must be attached before the first
 * call.
 */
package unnamed;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;

/**
 * Implementation of the feedback plugin, a plugin for providing access to the feedback service.
 */
class FeedbackPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

  /**
   * Created on the first call with the then-current activity, reused for later calls, and dropped
   * on engine detach.
   */
  private irv feedbackClient;
  /**
   * Set only when the texture registry is a FlutterRenderer; it supplies the screenshot bitmap.
   */
  private FlutterRenderer renderer;

  protected MethodChannel channel;
  protected Activity activity;

  public FeedbackPlugin() {}

  public FeedbackPlugin(int unused) {}

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    this.activity = activityPluginBinding.getActivity();
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
    channel = new MethodChannel(binaryMessenger, "plugins.flutter.io/feedback");
    channel.setMethodCallHandler(this);
    TextureRegistry textureRegistry = flutterPluginBinding.getTextureRegistry();
    if (textureRegistry instanceof FlutterRenderer) {
      renderer = (FlutterRenderer) textureRegistry;
    }
  }

  @Override
  public void onDetachedFromActivity() {
    this.activity = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    this.activity = null;
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    channel.setMethodCallHandler(null);
    channel = null;
    this.activity = null;
    this.renderer = null;
    this.feedbackClient = null;
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    // The method name is never checked, so every call on this channel sends feedback.
    Bundle productSpecificData = new Bundle();
    ArrayList<String> tags = new ArrayList<>();
    ApplicationErrorReport report = new ApplicationErrorReport();
    // Builds an id from the millisecond clock, a dash and the absolute value of a random long.
    String product = System.currentTimeMillis() + "-" + Math.abs((new SecureRandom()).nextLong());
    // A screenshot is taken only when the screenshot argument is present and true.
    Bitmap image =
        methodCall.argument("screenshot") != null
                && (boolean) methodCall.argument("screenshot") == true
            ? renderer.getBitmap()
            : null;
    String accountInUse =
        methodCall.argument("accountInUse") != null
            ? (String) methodCall.argument("accountInUse")
            : null;
    String categoryTag =
        methodCall.argument("categoryTag") != null
            ? (String) methodCall.argument("categoryTag")
            : null;
    // Each entry is copied into the bundle as a string value under its own key.
    if (methodCall.argument("productSpecificValues") != null) {
      Map<String, String> productSpecificValues =
          (Map<String, String>) methodCall.argument("productSpecificValues");
      for (String key : productSpecificValues.keySet()) {
        productSpecificData.putString(key, productSpecificValues.get(key));
      }
    }
    hcx theme = null;
    // The light, dark and dynamic themes set field a to 0, 2 and 3; any other string keeps the
    // value set by the constructor, and a missing argument leaves the theme null.
    if (methodCall.argument("colorTheme") != null) {
      String colorTheme = (String) methodCall.argument("colorTheme");
      if ("colorThemeLight".equals(colorTheme)) {
        theme = new hcx(3, 0);
        theme.a = 0;
      } else if ("colorThemeDark".equals(colorTheme)) {
        theme = new hcx(3, 0);
        theme.a = 2;
      } else if ("colorThemeDynamic".equals(colorTheme)) {
        theme = new hcx(3, 0);
        theme.a = 3;
      } else {
        theme = new hcx(3, 0);
      }
    }
    StringContentSource log = null;
    String logs = (String) methodCall.argument("log");
    // The log text is wrapped, and hfu.k is applied to the bundle and tags, only when dcc.aG(logs)
    // is false.
    if (!dcc.aG(logs)) {
      log =
          new StringContentSource(logs);
      hfu.k(productSpecificData, tags);
    }

    if (feedbackClient == null) {
      feedbackClient = new irv((Context) activity, (byte[]) null);
    }
    iqe task =
        feedbackClient.B(
            hfu.l(
                image,
                accountInUse,
                productSpecificData,
                categoryTag,
                tags,
                theme,
                log,
                product));
    // The channel result is handed to both listeners, so the reply is sent after onMethodCall has
    // returned.
    task.r(
        new quw(result, 1));
    task.a(
        new ips(result, 1));
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    // Refreshes the activity after a configuration change; an existing feedback client keeps the
    // activity it was created with.
    this.activity = activityPluginBinding.getActivity();
  }
}
