package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class MicroappJavaScriptBridge {
  public static final iyl logger =
      iyl.m(
          "com/google/nbu/paisa/flutter/plugins/microapp/runtime/messaging/MicroappJavaScriptBridge");
  public WebView webView;
  public JsBridge host;

  // Called from the page; the message is handed off as a posted task.
  @JavascriptInterface
  public void callNative(final String message) {
    // JavascriptInterface methods run on a WebView background thread, not the main thread.
    ThreadAssert.post(new IndexedTask(this, message, 10));
  }
}
