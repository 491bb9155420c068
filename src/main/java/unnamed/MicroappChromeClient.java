package unnamed;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class MicroappChromeClient extends WebChromeClient {
  private final UpiCallback eventSink;

  public MicroappChromeClient(UpiCallback eventSink) {
    this.eventSink = eventSink;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // Alerts, prompts and confirms are cancelled and reported as handled. No dialog is shown, and
    // the page sees them dismissed.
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
    String extra = view.getHitTestResult().getExtra();
    // No event is sent when the hit test carries no extra text.
    if (!TextUtils.isEmpty(extra)) {
      kvp payloadBuilder = Payload.DEFAULT_INSTANCE.m();
      kvp labelBuilder = Label.DEFAULT_INSTANCE.m();
      if (!labelBuilder.b.B()) {
        labelBuilder.t();
      }
      Label label = (Label) labelBuilder.b;
      // getClass() is a null check on the value.
      extra.getClass();
      label.text = extra;
      if (!payloadBuilder.b.B()) {
        payloadBuilder.t();
      }
      Payload payload = (Payload) payloadBuilder.b;
      Label builtLabel = (Label) labelBuilder.q();
      builtLabel.getClass();
      payload.value = builtLabel;
      // Oneof case for a window opened from the page.
      payload.valueCase = 20;
      eventSink.send((Payload) payloadBuilder.q());
    }
    // The default implementation returns false, so no window is opened. The event only reports the
    // request.
    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
  }

  // Returns a 1x1 bitmap as the default video poster.
  @Override
  public Bitmap getDefaultVideoPoster() {
    return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
  }
}
