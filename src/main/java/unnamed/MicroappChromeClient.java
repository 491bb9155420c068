/*
 * Cancels every JavaScript alert, prompt and confirm so the page never shows a dialog. It turns
 * window-open requests that carry a hit-test URL into an event for the event sink, and gives
 * videos a blank poster.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class MicroappChromeClient extends WebChromeClient {
  /**
   * Receives the window-open events built in onCreateWindow.
   */
  private final EventSink eventSink;

  public MicroappChromeClient(EventSink eventSink) {
    this.eventSink = eventSink;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // Returning true marks the dialog as handled, and cancel() resolves it as dismissed so the
    // page's script is not left waiting.
    result.cancel();
    return true;
  }

  @Override
  public boolean onJsPrompt(
      WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    result.cancel();
    return true;
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    result.cancel();
    return true;
  }

  @Override
  public boolean onCreateWindow(
      WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    // For a tapped link the hit-test extra is the link URL; when it is empty, no event is sent.
    String extra = view.getHitTestResult().getExtra();
    if (!TextUtils.isEmpty(extra)) {
      qkl payloadBuilder = HostEvent.DEFAULT_INSTANCE.k();
      qkl labelBuilder = HitTestInfo.DEFAULT_INSTANCE.k();
      if (!labelBuilder.b.B()) {
        labelBuilder.t();
      }
      HitTestInfo label = (HitTestInfo) labelBuilder.b;
      extra.getClass();
      label.url = extra;
      if (!payloadBuilder.b.B()) {
        payloadBuilder.t();
      }
      HostEvent payload = (HostEvent) payloadBuilder.b;
      HitTestInfo builtLabel = (HitTestInfo) labelBuilder.q();
      builtLabel.getClass();
      payload.id = builtLabel;
      // Oneof case for a window opened from the page.
      payload.type = 20;
      eventSink.send(payloadBuilder.q());
    }
    // The default WebChromeClient returns false here, so the event only reports the request and no
    // new window is created.
    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
  }

  // Returns a 1x1 bitmap as the default video poster.
  @Override
  public Bitmap getDefaultVideoPoster() {
    // A 1x1 ALPHA_8 bitmap keeps the poster blank instead of using the WebView's default image.
    return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
  }
}
