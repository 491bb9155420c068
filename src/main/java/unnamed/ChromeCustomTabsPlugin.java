/*
 * Exposes custom-tab launching to Flutter over a method channel: onAttachedToEngine registers this
 * object as the handler, and onMethodCall answers three methods through each call's Result. The
 * activity from the activity lifecycle callbacks is mirrored into the launcher, so attach, detach
 * and config-change reattach update both copies together. One launch path builds an intent and
 * starts it directly. The other looks up a browser offering the custom tabs service, binds to it
 * and hands the pending Result to the connection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.Iterator;
import java.util.Map;

/** Android implementation of the custom tabs plugin. */
public final class ChromeCustomTabsPlugin
    implements MethodCallHandler, FlutterPlugin, ActivityAware {
  /**
   * Created once in the constructor as a ChromeCustomTabsLauncher; the lifecycle callbacks and the
   * bound-service branch cast it back to that class, so another implementation would fail those
   * casts.
   */
  final CustomTabsLauncher launcher;
  private MethodChannel channel;
  /**
   * Null until onAttachedToActivity and again after any detach; the launch branches and the
   * availability check read it at call time.
   */
  Activity activity;

  public ChromeCustomTabsPlugin() {
    launcher = new ChromeCustomTabsLauncher();
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
    ((ChromeCustomTabsLauncher) this.launcher).activity = activity;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    final BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
    channel =
        new MethodChannel(
            messenger, "plugins.gpay.google.com/android_custom_tabs");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromActivity() {
    this.activity = null;
    ((ChromeCustomTabsLauncher) this.launcher).activity = null;
  }

  /**
   * A configuration change clears the activity the same way as a full detach;
   * onReattachedToActivityForConfigChanges restores it through onAttachedToActivity.
   */
  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Removing the handler before dropping the reference stops further calls from reaching this
    // plugin once the engine is gone.
    this.channel.setMethodCallHandler(null);
    this.channel = null;
  }

  @Override
  public void onMethodCall(final MethodCall call, final Result result) {
    switch (call.method) {
      case "isCustomTabsAvailableMethod":
        // Reports true when findCustomTabsPackage yields a package name for the current activity,
        // and false when it returns null.
        boolean isChromeCustomTabsAvailable =
            KeyDataEncoder.findCustomTabsPackage(
                this.activity)
                != null;
        result.success(isChromeCustomTabsAvailable);
        break;
      case "launchCustomTabMethod":
        {
          String url = (String) call.argument("launchCustomTabUri");
          // Headers are optional; without the argument EmptyMaps.EMPTY is used, so the header step
          // below still has a map to test.
          Map<String, String> headers =
              call.hasArgument("launchCustomTabHttpHeaders")
                  ? (Map<String, String>) call.argument("launchCustomTabHttpHeaders")
                  : EmptyMaps.EMPTY;

          // Any Throwable from building, configuring or launching the intent becomes a
          // launchCustomTabError carrying the throwable's message; this includes a null headers
          // map passed explicitly, which fails at isEmpty.
          try {
            String chromePackageName =
                KeyDataEncoder.findCustomTabsPackage(this.activity);
            TabIntent customTabsIntentBuilder = new TabIntentBuilder().build();
            Intent cctIntent = customTabsIntentBuilder.intent;

            // Pins the intent to the detected package so the tab opens in that browser; a null
            // package leaves the intent unrestricted.
            cctIntent.setPackage(chromePackageName);

            // Each header becomes a string entry in a Bundle attached under the
            // com.android.browser.headers extra; with no headers no extra is added.
            if (!headers.isEmpty()) {
              Bundle extraAdditionalHeaders = new Bundle();
              for (Map.Entry<String, String> entry : headers.entrySet()) {
                String headerKey = entry.getKey();
                String headerValue = entry.getValue();
                extraAdditionalHeaders.putString(headerKey, headerValue);
              }
              cctIntent.putExtra("com.android.browser.headers", extraAdditionalHeaders);
            }

            customTabsIntentBuilder.launchUrl(this.activity, Uri.parse(url));

            // Success is reported as soon as launchUrl returns without throwing.
            result.success(null);
          } catch (Throwable t) {
            result.error("launchCustomTabError", t.getMessage(), null);
          }
          break;
        }
      case "launchChromeCustomTabsMethod":
        {
          String url = (String) call.argument("launchCustomTabUri");
          Map<String, String> headers =
              call.hasArgument("launchCustomTabHttpHeaders")
                  ? (Map<String, String>) call.argument("launchCustomTabHttpHeaders")
                  : EmptyMaps.EMPTY;

          CustomTabsLauncher launcher = ((CustomTabsLauncher) this.launcher);

          ChromeCustomTabsLauncher chromeLauncher = (ChromeCustomTabsLauncher) launcher;
          // Copies the plugin's current activity into the launcher, then checks that copy for null
          // before using it.
          chromeLauncher.activity = this.activity;
          Activity launcherActivity = chromeLauncher.activity;
          if (launcherActivity == null) {
            result.error("launchChromeCustomTabError",
                "Error launching chrome custom tab, activity does not exist", null);
            break;
          }
          // Pick the first known browser package that provides a custom tabs service.
          PackageManager packageManager = launcherActivity.getPackageManager();
          String customTabsPackage = null;
          Iterator iterator = ChromeCustomTabsLauncher.browserPackages.iterator();
          while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(candidate);
            // resolveService returns null when the candidate is not installed or lacks the
            // service, so the loop moves to the next package in browserPackages order.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
              customTabsPackage = candidate;
              break;
            }
          }
          // Stored on the launcher even when null; a null result ends the call with the
          // not-available error.
          chromeLauncher.packageName = customTabsPackage;
          String servicePackage = chromeLauncher.packageName;
          if (servicePackage == null) {
            result.error("launchChromeCustomTabError", "Chrome is not available", null);
            break;
          }
          // The connection receives the Result, URL and headers; once bindService succeeds this
          // branch sends no reply itself.
          CustomTabsLaunchConnection connection =
              new CustomTabsLaunchConnection(chromeLauncher, url, headers, result);
          Context context = chromeLauncher.activity;
          // The connection keeps the application context rather than the activity.
          connection.applicationContext = context.getApplicationContext();
          Intent bindIntent = new Intent("android.support.customtabs.action.CustomTabsService");
          // An empty package name throws IllegalArgumentException out of onMethodCall, because a
          // service bind intent needs an explicit package.
          if (servicePackage.isEmpty()) {
            throw new IllegalArgumentException("Service Intents must be explicit");
          }
          bindIntent.setPackage(servicePackage);
          // 33 = BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
          if (!context.bindService(bindIntent, connection, 33)) {
            // A false return means no service connection was made, so the Result is answered here
            // with an error.
            result.error("launchChromeCustomTabError",
                "Error launching chrome custom tab, can not bind custom tabs service", null);
          }
          break;
        }
      // Any other method name replies notImplemented.
      default:
        result.notImplemented();
        break;
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }
}
