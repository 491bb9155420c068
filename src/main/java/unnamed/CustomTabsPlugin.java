/*
 * Serves a Flutter method channel that opens URLs in browser Custom Tabs for the attached
 * activity. The activity is stored both here and in the CustomTabsHelper behind
 * customTabsProvider, and the lifecycle callbacks keep the two copies in step; any
 * configuration-change detach clears them and the reattach sets them again. The plain launch
 * builds a Custom Tabs intent pinned to a found browser package and can pass extra request
 * headers. The Chrome launch instead binds a Custom Tabs service and hands the channel result to
 * the connection, so on that path this class replies itself only on failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CustomTabsPlugin
    implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
  private MethodChannel channel;
  /**
   * Declared as the provider interface but always created as a CustomTabsHelper, which is why the
   * code below casts it to reach its activity and chromePackage fields.
   */
  final CustomTabsProvider customTabsProvider = new CustomTabsHelper();
  Activity activity;

  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
    MethodChannel methodChannel =
        new MethodChannel(binaryMessenger, "plugins.gpay.google.com/android_custom_tabs");
    this.channel = methodChannel;
    // The engine must call this before any method call arrives, because onDetachedFromEngine
    // dereferences channel without a null check.
    methodChannel.setMethodCallHandler(this);
  }

  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    MethodChannel methodChannel = this.channel;
    methodChannel.setMethodCallHandler(null);
    this.channel = null;
  }

  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    Activity activity;
    activity = binding.getActivity();
    this.activity = activity;
    CustomTabsHelper customTabsHelper = (CustomTabsHelper) customTabsProvider;
    // The helper needs its own activity reference because the Chrome path reads the package
    // manager and the bind context from the helper, not from this plugin.
    customTabsHelper.activity = activity;
  }

  public final void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  public final void onDetachedFromActivity() {
    this.activity = null;
    CustomTabsHelper customTabsHelper = (CustomTabsHelper) customTabsProvider;
    customTabsHelper.activity = null;
  }

  public final void onMethodCall(
      MethodCall call, MethodChannel.Result result) {
    boolean z = false;
    switch (call.method) {
      case "launchCustomTabMethod":
        String uriString = (String) call.argument("launchCustomTabUri");
        // Headers are optional; without the argument an empty map is used, so the header bundle
        // below is skipped rather than being sent empty.
        Map<String, String> headers =
            call.hasArgument("launchCustomTabHttpHeaders")
                ? (Map) call.argument("launchCustomTabHttpHeaders")
                : EmptyCollections.EMPTY_MAP;
        // Every Throwable thrown while finding the package, building or launching the intent is
        // turned into a launchCustomTabError reply, so the Dart caller always receives an answer.
        try {
          Activity launchActivity = activity;
          String packageName = BlockingExecutor.findBrowserPackage(launchActivity);
          CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder();
          CustomTabsIntent customTabsIntent = builder.build();
          Intent intentCustomTab = (Intent) customTabsIntent.intent;
          // Pinning the package makes the tab open in the browser found above and not in whatever
          // app the system would pick.
          intentCustomTab.setPackage(packageName);
          if (!headers.isEmpty()) {
            Bundle extraHttpHeaders = new Bundle();
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
              Map.Entry<String, String> entry = (Map.Entry) iterator.next();
              String mapKey = (String) entry.getKey();
              String mapValue = (String) entry.getValue();
              extraHttpHeaders.putString(mapKey, mapValue);
            }
            Intent intentCustomTabExtra = (Intent) customTabsIntent.intent;
            // The headers Bundle goes into the Android browser headers extra; for example the map
            // {Authorization: x} becomes a Bundle holding that one string pair.
            intentCustomTabExtra.putExtra("com.android.browser.headers", extraHttpHeaders);
          }
          Activity activity = this.activity;
          Uri uri = Uri.parse(uriString);
          customTabsIntent.launchUrl(activity, uri);
          result.success(null);
        } catch (Throwable e) {
          result.error("launchCustomTabError", e.getMessage(), null);
        }
        break;
      case "launchChromeCustomTabsMethod":
        String launchCustomTabUri = (String) call.argument("launchCustomTabUri");
        Map<String, String> httpHeaders =
            call.hasArgument("launchCustomTabHttpHeaders")
                ? (Map) call.argument("launchCustomTabHttpHeaders")
                : EmptyCollections.EMPTY_MAP;
        CustomTabsProvider provider = customTabsProvider;
        Activity activityForChrome = activity;
        CustomTabsHelper customTabsHelper = (CustomTabsHelper) provider;
        // The helper's activity is refreshed from this plugin's field before use, so a null here
        // leads to the activity-missing error below.
        customTabsHelper.activity = activityForChrome;
        Activity startActivity = customTabsHelper.activity;
        String packageName = null;
        if (startActivity != null) {
          PackageManager pm = startActivity.getPackageManager();
          // First candidate package that provides a custom tabs service.
          Iterator candidates = CustomTabsHelper.browserPackages.iterator();
          // Candidates are tried in the iteration order of browserPackages, and the first whose
          // Custom Tabs service resolves wins; if none resolves, packageName stays null.
          while (candidates.hasNext()) {
            String packageNameCandidate = (String) candidates.next();
            Intent intentCandidate =
                new Intent("android.support.customtabs.action.CustomTabsService");
            intentCandidate.setPackage(packageNameCandidate);
            if (pm.resolveService(intentCandidate, 0) != null) {
              packageName = packageNameCandidate;
              break;
            }
          }
          // The chosen package is stored on the helper, and a null value is also stored, which
          // leads to the Chrome-not-available reply.
          customTabsHelper.chromePackage = packageName;
          packageName = customTabsHelper.chromePackage;
          if (packageName != null) {
            // The connection keeps the result, so on this path the success reply, and any later
            // error, comes from the connection and not from this method.
            CustomTabsServiceConnection connection =
                new CustomTabsServiceConnection(
                    customTabsHelper, launchCustomTabUri, httpHeaders, result);
            Context bindContext = customTabsHelper.activity;
            // The connection gets the application context, whose lifetime is not tied to the
            // activity's.
            connection.context = bindContext.getApplicationContext();
            Intent serviceIntent =
                new Intent("android.support.customtabs.action.CustomTabsService");
            // packageName is non-null at this point, so this only guards against an empty string,
            // which would leave the service intent unpinned.
            if (!TextUtils.isEmpty(packageName)) {
              serviceIntent.setPackage(packageName);
            }
            // A false return from bindService means the service cannot be reached and no
            // connection callback will answer, so the error has to be sent here.
            if (!bindContext.bindService(serviceIntent, connection, 33)) {
              result.error(
                  "launchChromeCustomTabError",
                  "Error launching chrome custom tab, can not bind custom tabs service",
                  null);
            }
          } else {
            String availabilityError = "Chrome is not available";
            result.error("launchChromeCustomTabError", availabilityError, null);
          }
        } else {
          String activityMissingError = "Error launching chrome custom tab, activity does not exist";
          result.error("launchChromeCustomTabError", activityMissingError, null);
        }
        break;
      case "isCustomTabsAvailableMethod":
        // The reply is true exactly when a browser package is found for the current activity, else
        // false.
        String findBrowserPackage = BlockingExecutor.findBrowserPackage(activity);
        String browserPackage = findBrowserPackage;
        if (browserPackage != null) {
          z = true;
        }
        result.success(Boolean.valueOf(z));
        break;
      default:
        result.notImplemented();
    }
  }
}
