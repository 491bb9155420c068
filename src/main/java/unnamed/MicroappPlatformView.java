/*
 * Wraps a WebView as a Flutter platform view with its own method channel, and answers the Dart
 * side's calls. The constructor builds the runtime, sets up the WebView settings and clients, and
 * links the JavaScript bridge, the WebView and the runtime to each other. onMethodCall switches on
 * the method name. Most arguments arrive as serialized proto bytes that parseProto decodes, and
 * every call it handles gets exactly one reply. runtime.jsBridge and bundleCache are the state
 * that later calls read or replace, and dispose breaks those links before it destroys the WebView.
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

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONObject;

/** PlatformView that shows a microapp WebView. */
public final class MicroappPlatformView implements PlatformView, MethodCallHandler {
  /**
   * Used by parseProto to log arguments that cannot be decoded.
   */
  private static final iyl logger =
      iyl.m("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappPlatformWebView");

  private final WebView webView;
  private final MicroappRuntime runtime;
  /**
   * Shared with the runtime; methodSetBundleCache swaps in a new entries map, so the runtime sees
   * new bundles without being rebuilt.
   */
  private final BundleCache bundleCache;
  public final MethodChannel methodChannel;

  // ========== Construction ==========

  public MicroappPlatformView(
      Context context,
      BinaryMessenger binaryMessenger,
      int viewId,
      WebViewParams config) {
    webView = new WebView(context);
    // The channel name is the fixed prefix plus "_" plus the view id, e.g. view id 3 gives
    // "<prefix>_3", so each view gets its own channel and the Dart side must use the same name.
    methodChannel =
        new MethodChannel(
            binaryMessenger,
            String.format(
                Locale.ENGLISH, "%s_%d", "plugins.gpay.google.com/microapp/webview", viewId));
    methodChannel.setMethodCallHandler(this);
    bundleCache = new BundleCache();
    // Two separate EventSink instances are passed, both bound to this view.
    runtime =
        new MicroappRuntime(
            new EventSink(this, null),
            new EventSink(this, null),
            bundleCache,
            config.userAgentSuffix,
            config.consoleLogFile);

    WebSettings settings = webView.getSettings();

    // Requests focus for the webview.
    webView.requestFocus();
    // Enables JavaScript in the webview.
    settings.setJavaScriptEnabled(true);
    // Sets the webview to “overview mode”.
    settings.setLoadWithOverviewMode(true);
    // Enables support for the viewport meta tag.
    settings.setUseWideViewPort(true);
    // Enables the webview’s built-in zoom.
    settings.setBuiltInZoomControls(true);
    // Disables the Android built-in zoom buttons.
    settings.setDisplayZoomControls(false);
    // Enable DOM storage.
    settings.setDomStorageEnabled(true);
    // Disable file access.
    settings.setAllowFileAccess(false);
    // Disable content access.
    settings.setAllowContentAccess(false);
    // Keeps the default user agent and appends the runtime's value after a single space.
    settings.setUserAgentString(
        String.format("%s %s", settings.getUserAgentString(), runtime.userAgent));

    // This is the same client whose allowedUrls field methodLoadMicroappUrl fills later.
    webView.setWebViewClient(runtime.webViewClient);

    // Dialog suppression and window-open events go through runtime.webViewSink.
    webView.setWebChromeClient(new MicroappChromeClient(runtime.webViewSink));

    // Binds the JavaScript bridge to this webview and exposes it to the page.
    runtime.jsBridge = new JsBridge();
    runtime.jsBridge.host = new MicroappJavaScriptBridge();
    // The holder and the bridge point at each other, and the bridge keeps the WebView.
    // bridge.webView must be set before the next call because addJavascriptInterface is reached
    // through it.
    JsBridge bridgeHolder = runtime.jsBridge;
    EventSink bridgeSink = runtime.sink;
    ThreadAssert.check();
    bridgeHolder.sink = bridgeSink;
    Object bridgeObject = bridgeHolder.host;
    ThreadAssert.check();
    MicroappJavaScriptBridge bridge = (MicroappJavaScriptBridge) bridgeObject;
    bridge.webView = webView;
    bridge.host = bridgeHolder;
    // The page sees the bridge under this name, and dispose removes the same name.
    bridge.webView.addJavascriptInterface(bridgeObject, "paisaJSHost_");
  }

  // ========== MethodChannel ==========
  @Override
  public void onMethodCall(MethodCall call, Result result) {
    // Unknown method names get notImplemented.
    switch (call.method) {
      case "methodMaybeGoBack":
        if (webView.canGoBack()) {
          webView.goBack();
          result.success(true);
        } else {
          result.success(false);
        }
        break;
      // The arguments are a map of byte arrays, and the proto sits under "runtimeContextArg".
      case "methodLoadMicroappUrl":
        {
          @SuppressWarnings("unchecked")
          Map<String, byte[]> arguments = (Map<String, byte[]>) call.arguments;
          RuntimeContextArgs runtimeContext =
              (RuntimeContextArgs)
                  parseProto(
                      arguments.get("runtimeContextArg"),
                      qkq.E(RuntimeContextArgs.class),
                      call.method);
          if (runtimeContext == null) {
            result.error("Failed to parse microapp info", null, null);
            break;
          }
          // With an empty allow-list nothing is loaded, only a log line is written, and the call
          // still replies success.
          if (runtimeContext.allowedUrls.isEmpty()) {
            MicroappRuntime.logger
                .g()
                .i(
                    "com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappRuntime",
                    "loadMicroappUrl",
                    71,
                    "MicroappRuntime.java")
                .r("Allowed top level url list should not be empty.");
          } else {
            MicroappWebViewClient webViewClient = runtime.webViewClient;
            // Each allowed string is parsed to a Uri, and the built list replaces any earlier
            // list.
            ngs allowedUrlsBuilder = new ngs(4);
            for (String allowedUrl : (List<String>) runtimeContext.allowedUrls) {
              allowedUrlsBuilder.h(Uri.parse(allowedUrl));
            }
            webViewClient.allowedUrls = allowedUrlsBuilder.g();
            // The URL is loaded only after allowedUrls is set, so the client already has the new
            // list for the first navigation.
            webView.loadUrl(runtimeContext.url);
          }
          result.success(null);
          break;
        }
      case "methodConfigureWebView":
        {
          @SuppressWarnings("unchecked")
          Map<String, byte[]> arguments = (Map<String, byte[]>) call.arguments;
          WebViewSettingsArgs setting =
              (WebViewSettingsArgs)
                  parseProto(
                      arguments.get("webviewSettingArg"),
                      qkq.E(WebViewSettingsArgs.class),
                      call.method);
          if (setting == null) {
            result.error("Failed to parse webview setting", null, null);
            break;
          }
          WebSettings settings = webView.getSettings();
          // This is a static setting and affects every WebView in the process, not just this one.
          WebView.setWebContentsDebuggingEnabled(setting.debuggingEnabled);
          // 0 always allows mixed content, 1 never allows it.
          settings.setMixedContentMode(!setting.allowMixedContent ? 1 : 0);
          // When allowAutoplay is true, media can start playing without a user gesture.
          settings.setMediaPlaybackRequiresUserGesture(!setting.allowAutoplay);
          settings.setSupportMultipleWindows(setting.supportMultipleWindows);
          CookieManager.getInstance()
              .setAcceptThirdPartyCookies(webView, setting.acceptThirdPartyCookies);
          // If either force-dark feature is missing, the forceDark setting is ignored without any
          // error.
          if (cni.a("FORCE_DARK") && cni.a("FORCE_DARK_STRATEGY")) {
            if (setting.forceDark) {
              dxr.setForceDark(settings, 2);
              if (!cni.d.d()) {
                // This exception is thrown out of onMethodCall.
                throw new UnsupportedOperationException(
                    "This method is not supported by the current version of the framework and the current WebView APK");
              }
              ((WebSettingsBoundaryInterface) dxr.settingsAdapter(settings).a).setForceDarkBehavior(1);
            } else {
              dxr.setForceDark(settings, 0);
            }
          }
          result.success(null);
          break;
        }
      case "methodPostResponse":
        {
          String payload = (String) call.arguments;
          // After dispose, jsBridge is null, so nothing reaches the page, but the call still
          // succeeds.
          JsBridge bridgeHolder = runtime.jsBridge;
          if (bridgeHolder != null) {
            Object bridge = bridgeHolder.host;
            ThreadAssert.check();
            WebView bridgeWebView = ((MicroappJavaScriptBridge) bridge).webView;
            // The page gets a "nativeBridge" CustomEvent on window. quote turns the payload into a
            // JS string literal, and JSON.parse turns it back into the object, e.g. {"ok":true}
            // becomes JSON.parse("{\"ok\":true}") as event.detail.
            if (bridgeWebView != null) {
              // Line and paragraph separators are escaped so the quoted JSON stays a valid JS string.
              bridgeWebView.evaluateJavascript(
                  String.format(
                      "window.dispatchEvent(new CustomEvent('%s', {detail: JSON.parse(%s)}));",
                      "nativeBridge",
                      JSONObject.quote(payload)
                          .replace("\u2028", "\\u2028")
                          .replace("\u2029", "\\u2029")),
                  null);
            }
          }
          result.success(null);
          break;
        }
      case "methodSetBundleCache":
        {
          // Unlike the other methods, this one takes the raw proto bytes directly rather than a
          // map.
          BundleCacheArgs eventBatch =
              (BundleCacheArgs)
                  parseProto(call.arguments, qkq.E(BundleCacheArgs.class), call.method);
          if (eventBatch != null) {
            nha bundlesBuilder = new nha(4);
            for (BundleCacheEntry entry : (Iterable<BundleCacheEntry>) eventBatch.entries) {
              UrlRef source = entry.url;
              // An entry without a url uses the default UrlRef's value as its key.
              if (source == null) {
                source = UrlRef.DEFAULT_INSTANCE;
              }
              bundlesBuilder.c(Uri.parse(source.value), entry);
            }
            // The whole cache is replaced. If decoding fails, the old cache stays and the call
            // still replies success.
            bundleCache.entries = bundlesBuilder.a(true);
          }
          result.success(null);
          break;
        }
      case "methodResumeWebView":
        webView.onResume();
        result.success(null);
        break;
      case "methodPauseWebView":
        webView.onPause();
        result.success(null);
        break;
      default:
        result.notImplemented();
        break;
    }
  }

  /**
   * A ClassCastException when the data is not a byte[], or a decode error, is logged with the
   * method name, and the method returns null, which every caller treats as a failed parse.
   */
  private static qlo parseProto(Object bytes, qlu parser, String method) {
    qlo result;
    try {
      result = (qlo) parser.g((byte[]) bytes, qke.a());
    } catch (ClassCastException | qlf e) {
      logger
          .h()
          .h(e)
          .i(
              "com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappPlatformWebView",
              "parseProtoFromData",
              144,
              "MicroappPlatformWebView.java")
          .u("Fail to parse WebView method call, method name: %s", method);
      result = null;
    }
    return result;
  }

  // ========== PlatformView ==========
  @Override
  public View getView() {
    return webView;
  }

  @Override
  public void dispose() {
    // Session cookies are removed first, and the handler is detached so no later call reaches a
    // destroyed view.
    CookieManager.getInstance().removeSessionCookies(new SessionCookieCallback());
    methodChannel.setMethodCallHandler(null);
    JsBridge bridgeHolder = runtime.jsBridge;
    if (bridgeHolder != null) {
      ThreadAssert.check();
      Object bridgeObject = bridgeHolder.host;
      if (bridgeObject != null) {
        ThreadAssert.check();
        MicroappJavaScriptBridge bridge = (MicroappJavaScriptBridge) bridgeObject;
        WebView bridgeWebView = bridge.webView;
        if (bridgeWebView != null) {
          // The interface is removed while the bridge still holds the WebView, and the reference
          // is dropped afterwards.
          bridgeWebView.removeJavascriptInterface("paisaJSHost_");
          bridge.webView = null;
        }
        bridge.host = null;
      }
      bridgeHolder.host = null;
      bridgeHolder.sink = null;
      // From here on, methodPostResponse finds no bridge and does nothing.
      runtime.jsBridge = null;
    }
    // The WebView is destroyed last, after every link to it is cleared.
    webView.destroy();
  }

  @Override
  public void onFlutterViewAttached(View flutterView) {
    // Nothing to do.
  }

  @Override
  public void onFlutterViewDetached() {
    // Nothing to do.
  }

  @Override
  public void onInputConnectionLocked() {}

  @Override
  public void onInputConnectionUnlocked() {}
}
