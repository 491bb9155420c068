/*
 * Bundles the two event sinks, the user-agent suffix and the console log path for one WebView, and
 * builds the navigation client from the bundle cache and the WebView sink; jsBridge is assigned
 * later by the platform view and cleared by its dispose.
 */
package unnamed;

public final class MicroappRuntime {
  public static final nno logger = nno.h("com/google/nbu/paisa/flutter/plugins/microapp/runtime/MicroappRuntime");
  public JsBridge jsBridge;
  public final EventSink sink;
  public final EventSink webViewSink;
  public final String userAgent;
  public final String providerPath;
  public final MicroappWebViewClient webViewClient;

  public MicroappRuntime(EventSink sink, EventSink webViewSink, BundleCache bundleCache, String userAgent, String providerPath) {
    this.sink = sink;
    this.webViewSink = webViewSink;
    this.userAgent = userAgent;
    this.providerPath = providerPath;
    this.webViewClient = new MicroappWebViewClient(bundleCache, webViewSink);
  }
}
