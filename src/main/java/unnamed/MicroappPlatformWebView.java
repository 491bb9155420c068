/*
 * Backs one Flutter platform view with an Android WebView that hosts a microapp, answering Dart
 * calls on a per-view method channel. The constructor builds a MicroappRuntime around two
 * EventSinks and the BundleCache, installs the runtime's navigation client and a chrome client,
 * and exposes a JsBridge's host to the page as window.paisaJSHost_. Dart then drives the view
 * through onMethodCall: settings, loading a URL with its allowed list, filling the bundle cache,
 * pause, resume, back and posting responses into the page. dispose cuts the bridge links before
 * destroying the WebView.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.platform.PlatformView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class MicroappPlatformWebView implements MethodCallHandler, PlatformView {
  private static final nno logger = nno.h("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappPlatformWebView");
  public final MethodChannel channel;
  private final BundleCache bundleCache;
  private final MicroappWebChromeClient chromeClient;
  private final MicroappRuntime runtime;
  private final WebView webView;

  public MicroappPlatformWebView(Context context, BinaryMessenger messenger, int viewId, WebViewParams params) {
    // The WebView is created first because the settings, clients and JavaScript interface below
    // all attach to it.
    this.webView = new WebView(context);
    String channelPrefix = "plugins.gpay.google.com/microapp/webview";
    // Each view gets its own channel: viewId 7 appends "_7" to the prefix, so Dart must open the
    // channel with the same id.
    this.channel = new MethodChannel(messenger, String.format(Locale.ENGLISH, "%s_%d", channelPrefix, Integer.valueOf(viewId)));
    this.channel.setMethodCallHandler(this);
    this.bundleCache = new BundleCache();
    // Two separate sinks: the first becomes runtime.sink and is handed to the JsBridge, the second
    // becomes runtime.webViewSink and feeds both WebView clients.
    this.runtime = new MicroappRuntime(new EventSink(this, null), new EventSink(this, null), this.bundleCache, params.userAgentSuffix, params.consoleLogFile);
    WebSettings settings = this.webView.getSettings();
    this.webView.requestFocus();
    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setDomStorageEnabled(true);
    settings.setAllowFileAccess(false);
    settings.setAllowContentAccess(false);
    // The runtime's suffix is appended after one space, so default agent "UA" and suffix "X" give
    // "UA X".
    settings.setUserAgentString(String.format("%s %s", settings.getUserAgentString(), this.runtime.userAgent));
    this.webView.setWebViewClient(this.runtime.webViewClient);
    EventSink webViewSink = this.runtime.webViewSink;
    String logPath = this.runtime.providerPath;
    // The chrome client writes console output to runtime.providerPath, which is
    // params.consoleLogFile; it is kept in a field so methodConfigureWebView can enable audio
    // capture on it.
    MicroappWebChromeClient webChromeClient = new MicroappWebChromeClient(webViewSink, logPath);
    this.webView.setWebChromeClient(webChromeClient);
    this.runtime.jsBridge = new JsBridge();
    JsBridge jsBridge = this.runtime.jsBridge;
    EventSink sink = this.runtime.sink;
    ThreadChecker.assertMainThread();
    jsBridge.sink = sink;
    Object host = jsBridge.host;
    ThreadChecker.assertMainThread();
    JsHost jsHost = (JsHost)host;
    jsHost.webView = this.webView;
    jsHost.jsBridge = jsBridge;
    // Page scripts reach the host as window.paisaJSHost_; dispose removes the interface by this
    // same name, so the two strings must stay equal.
    jsHost.webView.addJavascriptInterface(host, "paisaJSHost_");
    this.chromeClient = webChromeClient;
  }

  /**
   * Casts data to byte[] and parses it with the given parser; a ClassCastException or qlf is
   * logged with methodName and becomes null, which callers treat as a parse failure.
   */
  private static qlo parseProto(Object data, qlu parser, String methodName) {
    Object message;
    try {
      message = parser.g((byte[])data, qke.a());
    } catch (ClassCastException | qlf e) {
      ((nnl)((nnl)((nnl)logger.c()).h(e)).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappPlatformWebView", "parseProtoFromData", 150, "MicroappPlatformWebView.java")).u("Fail to parse WebView method call, method name: %s", methodName);
      message = null;
    }
    return (qlo)message;
  }

  @Override
  public final void dispose() {
    // CookieManager is process-wide, so session cookies of every WebView in the app are cleared,
    // not only this one's.
    CookieManager.getInstance().removeSessionCookies(new CookieRemovalCallback());
    // Detaching the handler first stops further Dart calls from reaching a view that is being torn
    // down.
    this.channel.setMethodCallHandler(null);
    MicroappRuntime runtime = this.runtime;
    JsBridge jsBridge = runtime.jsBridge;
    // Links are cut in each direction (WebView to host, host to bridge, bridge to host and sink,
    // runtime to bridge), so later reads of runtime.jsBridge see null.
    if (jsBridge != null) {
      ThreadChecker.assertMainThread();
      Object host = jsBridge.host;
      if (host != null) {
        ThreadChecker.assertMainThread();
        JsHost jsHost = (JsHost)host;
        WebView hostWebView = jsHost.webView;
        if (hostWebView != null) {
          hostWebView.removeJavascriptInterface("paisaJSHost_");
          jsHost.webView = null;
        }

        jsHost.jsBridge = null;
      }

      jsBridge.host = null;
      jsBridge.sink = null;
      runtime.jsBridge = null;
    }

    // Destroyed last, after the JavaScript interface is removed; the WebView must not be used once
    // this returns.
    this.webView.destroy();
  }

  @Override
  public final View getView() {
    return this.webView;
  }

  @Override
  public final void onFlutterViewAttached(View view) {
  }

  @Override
  public final void onFlutterViewDetached() {
  }

  @Override
  public final void onInputConnectionLocked() {
  }

  @Override
  public final void onInputConnectionUnlocked() {
  }

  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    String method = call.method;
    switch (method) {
      // Answers true only when history allowed a back step; otherwise answers false and nothing
      // changes.
      case "methodMaybeGoBack": {
        WebView webView = this.webView;
        boolean wentBack;
        if (webView.canGoBack()) {
          webView.goBack();
          wentBack = true;
        } else {
          wentBack = false;
        }

        result.success(wentBack);
        return;
      }
      case "methodConfigureWebView": {
        // The arguments map's "webviewSettingArg" entry holds the serialized settings bytes; a
        // parse failure answers with an error and changes nothing.
        Object settingArg = ((Map)call.arguments()).get("webviewSettingArg");
        WebViewSettingsArgs defaultSettings = WebViewSettingsArgs.DEFAULT_INSTANCE;
        WebViewSettingsArgs settingsArgs = (WebViewSettingsArgs)parseProto(settingArg, qkq.E(WebViewSettingsArgs.class), call.method);
        if (settingsArgs == null) {
          result.error("Failed to parse webview setting", null, null);
          return;
        }

        WebView webView = this.webView;
        WebSettings settings = webView.getSettings();
        // This is a static setting, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(settingsArgs.debuggingEnabled);
        // allowMixedContent true gives 0 (MIXED_CONTENT_ALWAYS_ALLOW); false gives 1
        // (MIXED_CONTENT_NEVER_ALLOW).
        int mixedContentMode = !settingsArgs.allowMixedContent ? 1 : 0;
        settings.setMixedContentMode(mixedContentMode);
        settings.setMediaPlaybackRequiresUserGesture(!settingsArgs.allowAutoplay);
        settings.setSupportMultipleWindows(settingsArgs.supportMultipleWindows);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, settingsArgs.acceptThirdPartyCookies);
        // Dark mode is touched only when both features are reported, otherwise forceDark is
        // ignored; with forceDark set but fal.c.d() false, the exception propagates out of
        // onMethodCall.
        if (fal.a("FORCE_DARK") && fal.a("FORCE_DARK_STRATEGY")) {
          if (settingsArgs.forceDark) {
            ezo.b(settings, 2);
            if (fal.c.d()) {
              ezo.a(settings).d();
            } else {
              throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
          } else {
            ezo.b(settings, 0);
          }
        }

        MicroappWebChromeClient chromeClient = this.chromeClient;
        // This branch only sets the flag to true; a later call with audioCaptureAllowed false
        // leaves it as it was.
        if (chromeClient != null && settingsArgs.audioCaptureAllowed) {
          chromeClient.audioCaptureAllowed = true;
        }

        result.success(null);
        return;
      }
      case "methodLoadMicroappUrl": {
        Object contextArg = ((Map)call.arguments()).get("runtimeContextArg");
        RuntimeContextArgs defaultContext = RuntimeContextArgs.DEFAULT_INSTANCE;
        RuntimeContextArgs contextArgs = (RuntimeContextArgs)parseProto(contextArg, qkq.E(RuntimeContextArgs.class), call.method);
        if (contextArgs == null) {
          result.error("Failed to parse microapp info", null, null);
          return;
        }

        MicroappRuntime runtime = this.runtime;
        WebView webView = this.webView;
        // An empty allowed list loads nothing, yet the call still answers success.
        if (contextArgs.allowedUrls.isEmpty()) {
          ((nnl)((nnl)MicroappRuntime.logger.b()).i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappRuntime", "loadMicroappUrl", 80, "MicroappRuntime.java")).r("Allowed top level url list should not be empty.");
        } else {
          MicroappWebViewClient webViewClient = runtime.webViewClient;
          // Each allowed URL is parsed to a Uri and the built list replaces the client's previous
          // one before loading; shouldOverrideUrl matches navigations against it by scheme,
          // authority and path prefix.
          ngs allowedUrlsBuilder = new ngs(4);
          for (String allowedUrl : (List<String>)contextArgs.allowedUrls) {
            allowedUrlsBuilder.h(Uri.parse(allowedUrl));
          }
          webViewClient.allowedUrls = allowedUrlsBuilder.g();
          webView.loadUrl(contextArgs.url);
        }

        result.success(null);
        return;
      }
      case "methodResumeWebView":
        this.webView.onResume();
        result.success(null);
        return;
      case "methodPauseWebView":
        this.webView.onPause();
        result.success(null);
        return;
      case "methodSetBundleCache": {
        // Unlike the other calls, the raw arguments themselves are the serialized BundleCacheArgs,
        // not a map entry.
        Object arguments = call.arguments;
        BundleCacheArgs defaultCacheArgs = BundleCacheArgs.DEFAULT_INSTANCE;
        BundleCacheArgs cacheArgs = (BundleCacheArgs)parseProto(arguments, qkq.E(BundleCacheArgs.class), call.method);
        // On a parse failure the old cache stays and the call still answers success.
        if (cacheArgs != null) {
          BundleCache bundleCache = this.bundleCache;
          nha entriesBuilder = new nha(4);
          for (BundleCacheEntry entry : (Iterable<BundleCacheEntry>)cacheArgs.entries) {
            UrlRef url = entry.url;
            // An entry without url is keyed by the default UrlRef's value.
            if (url == null) {
              url = UrlRef.DEFAULT_INSTANCE;
            }
            entriesBuilder.c(Uri.parse(url.value), entry);
          }

          // The whole map is replaced, so entries absent from this call are dropped;
          // shouldInterceptRequest looks requests up in it by Uri.
          bundleCache.entries = entriesBuilder.a(true);
        }

        result.success(null);
        return;
      }
      case "methodPostResponse": {
        MicroappRuntime runtime = this.runtime;
        // The string is quoted and parsed again in the page, so {"a":1} becomes
        // JSON.parse("{\"a\":1}") as the detail of a 'nativeBridge' CustomEvent; it must be valid
        // JSON or the parse fails in the page.
        String response = (String)call.arguments;
        JsBridge jsBridge = runtime.jsBridge;
        // Without a bridge or host WebView, as after dispose, the response is dropped and success
        // is still returned.
        if (jsBridge != null) {
          Object host = jsBridge.host;
          ThreadChecker.assertMainThread();
          WebView hostWebView = ((JsHost)host).webView;
          if (hostWebView != null) {
            // Line and paragraph separators are escaped so the quoted JSON stays a valid JavaScript string literal.
            hostWebView.evaluateJavascript(String.format("window.dispatchEvent(new CustomEvent('%s', {detail: JSON.parse(%s)}));", "nativeBridge", JSONObject.quote(response).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")), null);
          }
        }

        result.success(null);
        return;
      }
      default:
        break;
    }

    // Any other method name falls through to notImplemented.
    result.notImplemented();
  }
}
