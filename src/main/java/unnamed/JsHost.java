/*
 * Forwards each message from page script to a bridge, after giving the bridge the current web view
 * and JsBridge. The bridge is created once per host and reused for every call.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Object exposed to page script as {@code paisaJSHost_}. The page calls {@code callNative}, the
 * entry that {@link MicroappJavaScriptBridge} (the other version's host, on MicroappPlatformView)
 * gives it; that bridge hands the message to {@link #jsBridge}'s sink on the main thread.
 */
public final class JsHost {
    public WebView webView;
    public JsBridge jsBridge;
    private final MicroappJavaScriptBridge bridge = new MicroappJavaScriptBridge();

    /** Called by page script (on a WebView thread) with a JSON message. */
    @JavascriptInterface
    public void callNative(String message) {
        // Both fields are copied onto the bridge on every call, so values assigned after
        // construction still reach it.
        bridge.webView = webView;
        bridge.host = jsBridge;
        bridge.callNative(message);
    }
}
