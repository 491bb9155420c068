package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/** Object exposed to page script as {@code paisaJSHost_}; forwards posted messages to the bridge sink. */
public final class JsHost {
    public WebView webView;
    public JsBridge jsBridge;

    /** Called by page script with a JSON message. */
    @JavascriptInterface
    public void postMessage(String message) {
        JsBridge bridge = this.jsBridge;
        if (bridge != null && bridge.sink != null) {
            bridge.sink.send(message);
        }
    }
}
