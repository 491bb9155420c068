/*
 * Drives the started program's navigation plugins from the Dart side under Robolectric. Each test
 * starts MainActivity, either directly or with the intent InterceptorActivity forwards, then calls
 * channels through DartExecutor as Dart would. It checks the replies, the messages sent to Dart
 * and the activities the plugins start. The before-hook gives every test a fresh process, and
 * start() must run before call() because call() needs the dart field that start() fills.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import com.google.nbu.paisa.flutter.gpay.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The navigation plugins as the started program attaches them, called as the Dart side calls them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationPluginsTest {
  /**
   * Context of the fresh process; used to build component names and to reach system services.
   */
  private Context app;
  /**
   * Kept so later intents can be delivered with newIntent and so the after-hook can tear the
   * activity down.
   */
  private org.robolectric.android.controller.ActivityController<MainActivity> controller;
  private MainActivity main;
  /**
   * Taken only after MainActivity is up, so it belongs to the engine that activity attached its
   * plugins to.
   */
  private DartExecutor dart;

  @Before
  public void startTheProgram() throws Exception {
    // Runs before every test, so no engine, activity or plugin state carries over between tests.
    app = host.FreshProcess.fresh();
  }

  /** Starts MainActivity as the launcher would, or with what InterceptorActivity forwards. */
  private void start(Intent intent) {
    // setup() moves the activity through create, start and resume, so its plugins are attached
    // before any channel call.
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    main = controller.get();
    dart = host.FreshProcess.dart();
  }

  /**
   * Sets the incoming intent's component to the given manifest alias so InterceptorActivity sees
   * which filter matched. The intent it then starts is used as MainActivity's launch intent.
   */
  private void startThroughInterceptor(String alias, Intent incoming) {
    incoming.setComponent(new android.content.ComponentName(app, alias));
    com.google.nbu.paisa.flutter.gpay.app.InterceptorActivity interceptor = Robolectric.buildActivity(
        com.google.nbu.paisa.flutter.gpay.app.InterceptorActivity.class, incoming).setup().get();
    start(shadowOf(interceptor).getNextStartedActivity());
  }

  /** The engine outlives the activity, as on a phone: the activity leaves, the plugins detach. */
  @org.junit.After
  public void leave() {
    // Tests that never called start() leave controller null, and there is then nothing to tear
    // down.
    if (controller != null) controller.pause().stop().destroy();
  }

  /**
   * Waits for the asynchronous reply and fails unless it succeeded, using the reply's own toString
   * as the failure text. A result is returned only for successful calls.
   */
  private Object call(String channel, String method, Object args) {
    DartExecutor.DartReply reply = host.FreshProcess.await(dart.callFromDart(channel, method, args));
    // Expected and actual are "success" and reply.kind; the reply's description is the message
    // shown on failure.
    assertEquals(reply.toString(), "success", reply.kind);
    return reply.result;
  }

  @Test
  public void upiLinkFromAnotherAppIsTheInitialDeepLink() {
    String link = "upi://pay?pa=shop@okaxis&pn=Shop&am=10.00";
    startThroughInterceptor("com.google.nbu.paisa.flutter.gpay.app.UpiIntentFilter",
        new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));

    // The link arrived only in the forwarded launch intent, so this reply shows it survived the
    // interceptor hop unchanged.
    Object reply = call("plugins.gpay.google.com/deep_links", "getInitialLinkMethod", null);

    assertEquals(link, ((java.util.Map<?, ?>) reply).get("uri"));
  }

  @Test
  public void sharedImageIsAnnouncedToDartAfterInit() {
    startThroughInterceptor("com.google.nbu.paisa.flutter.gpay.app.ShareIntentFilter",
        new Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse("content://media/external/images/1")));

    // The share announcement is checked only after init, so Dart receives it only once it has
    // asked.
    call("plugins.gpay.google.com/share", "init", null);

    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/share");
    assertEquals("newShareIntent", sent.get(0)[0]);
    assertEquals("image/png", ((java.util.Map<?, ?>) sent.get(0)[1]).get("mimeType"));
  }

  @Test
  public void imagesSharedToTheRunningAppReachDartAsNewIntents() {
    // Starting without a share means the two shares below reach the already running activity as
    // new intents, not as its launch intent.
    start(new Intent(app, MainActivity.class));
    call("plugins.gpay.google.com/share", "init", null);
    for (String type : new String[] {"image/png", "image/webp"}) {
      // type.length() gives distinct stream URIs per share: "image/png" gives .../images/9 and
      // "image/webp" gives .../images/10.
      Intent shared = new Intent(Intent.ACTION_SEND).setType(type)
          .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse("content://media/external/images/" + type.length()))
          .setComponent(new android.content.ComponentName(app, "com.google.nbu.paisa.flutter.gpay.app.ShareIntentFilter"));
      Intent forwarded = shadowOf(Robolectric.buildActivity(
          com.google.nbu.paisa.flutter.gpay.app.InterceptorActivity.class, shared).setup().get()).getNextStartedActivity();
      // Delivers the interceptor's forwarded intent to the live activity, as a second launch of a
      // running task would.
      controller.newIntent(forwarded);
    }
    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/share");
    // Two shares give four messages. The asserts below find the webp share's newShareIntent third
    // and a message with contentType typeQRCode fourth.
    assertEquals(4, sent.size());
    assertEquals("newShareIntent", sent.get(2)[0]);
    assertEquals("image/webp", ((java.util.Map<?, ?>) sent.get(2)[1]).get("mimeType"));
    assertEquals("typeQRCode", ((java.util.Map<?, ?>) sent.get(3)[1]).get("contentType"));
  }

  @Test
  public void intentHelperOpensADeepLinkInTheApp() {
    start(new Intent(app, MainActivity.class));
    java.util.Map<String, Object> args = new java.util.HashMap<>();
    args.put("deep_link_url", "gpay://upi/pay?pa=shop@okaxis");
    args.put("package_name", app.getPackageName());

    call("plugins.gpay.google.com/android_intent_helper", "startActionViewIntent", args);

    // The helper starts the activity from MainActivity, so the started intent is read from its
    // shadow.
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals("gpay://upi/pay?pa=shop@okaxis", opened.getDataString());
    // The package name passed as package_name comes back on the started intent as the callerId
    // extra.
    assertEquals(app.getPackageName(), opened.getStringExtra("callerId"));
  }

  @Test
  public void quickActionThatStartedTheAppIsTheLaunchAction() {
    start(new Intent(app, MainActivity.class)
        .putExtra(io.flutter.plugins.quickactions.QuickActionsPlugin.EXTRA_ACTION, "action_scan"));

    // The quick action only travels in the launch intent's extra, and getLaunchAction returns it
    // as a plain string.
    assertEquals("action_scan", call("plugins.flutter.io/quick_actions", "getLaunchAction", null));
  }

  @Test
  public void microappWebViewMadeForDartAnswersOnItsOwnChannel() {
    start(new Intent(app, MainActivity.class));
    io.flutter.plugin.platform.PlatformViewFactory factory = FlutterEngineCache.getInstance()
        .get(main.getCachedEngineId()).getPlatformViewRegistry()
        .getFactory("plugins.gpay.google.com/microapp/webview");

    // The view id 3 chosen here is what names the per-view channel webview_3 used by the calls
    // below.
    android.webkit.WebView view = (android.webkit.WebView) factory.create(main, 3, new WebViewParams()).getView();

    // A new web view has no page to go back to: Dart handles the back press itself.
    assertEquals(false, call("plugins.gpay.google.com/microapp/webview_3", "methodMaybeGoBack", null));
    // Unparsable microapp info is refused with the view's own error.
    DartExecutor.DartReply bad = dart.callFromDart("plugins.gpay.google.com/microapp/webview_3", "methodLoadMicroappUrl",
        Collections.singletonMap("runtimeContextArg", "not bytes"));
    // Read without awaiting, so the refusal must already be answered when callFromDart returns.
    assertEquals("Failed to parse microapp info", bad.errorCode);
    // The page's callNative (MicroappJavaScriptBridge's entry) reaches the runtime's sink on the main thread.
    JsHost page = (JsHost) shadowOf(view).getJavascriptInterface("paisaJSHost_");
    page.callNative("{\"a\":1}");
    // The bridge hands the event to the main thread, so the looper must run before the sink holds
    // it.
    ShadowLooper.idleMainLooper();
    assertEquals("{\"a\":1}", page.jsBridge.sink.lastEvent);
  }

  @Test
  public void microappWebViewAnswersDartWhenPausedAndResumed() {
    start(new Intent(app, MainActivity.class));
    FlutterEngineCache.getInstance().get(main.getCachedEngineId()).getPlatformViewRegistry()
        .getFactory("plugins.gpay.google.com/microapp/webview").create(main, 4, new WebViewParams());

    // Same view factory with id 4, so the channel is webview_4. Both pause and resume answer
    // success with a null result.
    assertEquals(null, call("plugins.gpay.google.com/microapp/webview_4", "methodPauseWebView", null));
    assertEquals(null, call("plugins.gpay.google.com/microapp/webview_4", "methodResumeWebView", null));
  }

  @Test
  public void customTabOpensTheLinkInABrowserTab() {
    start(new Intent(app, MainActivity.class));
    call("plugins.gpay.google.com/android_custom_tabs", "launchCustomTabMethod",
        Collections.singletonMap("launchCustomTabUri", "https://pay.google.com/about"));

    // Opening a custom tab shows up as an ACTION_VIEW activity start carrying the same URI.
    Intent tab = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tab.getAction());
    assertEquals("https://pay.google.com/about", tab.getDataString());
  }

  @Test
  public void pinnedShortcutIsReportedBackToDart() throws Exception {
    start(new Intent(app, MainActivity.class));
    // Pinning is made to report as supported before the request, so the plugin goes on to pin
    // rather than refuse.
    shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
    call("plugins.gpay.google.com/android_pin_shortcut", "pinShortcut", "scan");
    assertEquals("scan", app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());

    // The launcher answers through the pending intent: the manifest's receiver tells Dart.
    ShadowLooper.idleMainLooper();

    List<Object[]> sent = dart.sentToDart("plugins.gpay.google.com/android_pin_shortcut");
    // Passes if any message sent on the channel mentions pinSuccess. The whole list is printed as
    // the failure message.
    assertTrue(java.util.Arrays.deepToString(sent.toArray()), java.util.Arrays.deepToString(sent.toArray()).contains("pinSuccess"));
  }
}
