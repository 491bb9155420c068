/*
 * Handles page-level WebView callbacks for a microapp: it appends console messages to a
 * content-provider log file when a path is set, reports attempted new windows to the sink as
 * type-20 events, cancels every JavaScript alert, confirm and prompt, and grants audio capture
 * only after the platform view sets audioCaptureAllowed.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class MicroappWebChromeClient extends WebChromeClient {
  public boolean audioCaptureAllowed = false;
  private final String logPath;
  private final EventSink sink;

  public MicroappWebChromeClient(EventSink sink, String logPath) {
    this.sink = sink;
    this.logPath = logPath;
  }

  @Override
  public final Bitmap getDefaultVideoPoster() {
    // A 1x1 ALPHA_8 bitmap stands in for the default video poster, so videos show an empty poster
    // before playback.
    return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
  }

  @Override
  public final boolean onConsoleMessage(ConsoleMessage message) {
    String logPath = this.logPath;
    // Logging runs only when a log path was given; the message still goes to super either way.
    if (logPath != null) {
      ewb storage = AppContextHolder.holder;

      try {
        String line = String.format("%s: %s", message.messageLevel(), message.message());
        ewd fileHost = ewd.OUTPUT;
        int storageConstant = ewe.a;
        // Builds a content URI with fileHost.e as authority and logPath as path; for level ERROR
        // and text "boom" the appended line is "ERROR: boom\n" in UTF-8.
        Uri uri = new Uri.Builder().scheme("content").authority(fileHost.e).path(logPath).build();
        ContentResolver resolver = storage.a;
        dhe.B(uri);
        // Appends the console line to the file served by the output content provider.
        ContentProviderClient client = null;
        OutputStream stream;
        try {
          dhe.B(resolver);
          // The provider client is released in finally right after the file is opened; mode "wa"
          // opens for writing in append mode, so each message adds one line.
          client = resolver.acquireContentProviderClient(uri);
          if (client == null) {
            throw new ewc(String.format("No content provider registered for: %s. Are all test services apks installed?", uri));
          }
          stream = new ParcelFileDescriptor.AutoCloseOutputStream(client.openFile(uri, "wa"));
        } catch (RemoteException e) {
          throw new ewc("Unable to access content provider: " + uri, e);
        } finally {
          if (client != null) {
            client.release();
          }
        }

        try (OutputStream output = stream) {
          output.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        }
      } catch (IOException e) {
        Log.w("MicroappWebChromeClient", e.getMessage());
      }
    }

    return super.onConsoleMessage(message);
  }

  @Override
  public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    // The hit-test extra holds the URL of the touched element, if any; with none, no event is
    // sent.
    String extra = view.getHitTestResult().getExtra();
    if (!TextUtils.isEmpty(extra)) {
      EventSink sink = this.sink;
      qkl eventBuilder = HostEvent.DEFAULT_INSTANCE.k();
      qkl hitTestBuilder = HitTestInfo.DEFAULT_INSTANCE.k();
      hitTestBuilder.t();
      HitTestInfo hitTest = (HitTestInfo)hitTestBuilder.b;
      extra.getClass();
      hitTest.url = extra;
      eventBuilder.t();
      HostEvent event = (HostEvent)eventBuilder.b;
      HitTestInfo builtHitTest = (HitTestInfo)hitTestBuilder.q();
      builtHitTest.getClass();
      event.id = builtHitTest;
      event.type = 20;
      sink.send((HostEvent)eventBuilder.q());
    }

    // The event is only a notice; the base class returns false, so no new window is created.
    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
  }

  @Override
  public final boolean onJsAlert(WebView view, String url, String text, JsResult result) {
    // Cancelling and returning true marks the dialog handled, so no dialog appears; confirm then
    // yields false and prompt yields null in the page.
    result.cancel();
    return true;
  }

  @Override
  public final boolean onJsConfirm(WebView view, String url, String text, JsResult result) {
    result.cancel();
    return true;
  }

  @Override
  public final boolean onJsPrompt(WebView view, String url, String text, String defaultValue, JsPromptResult result) {
    result.cancel();
    return true;
  }

  @Override
  public final void onPermissionRequest(PermissionRequest request) {
    // Only audio capture is ever granted: a request for audio and video with the flag on grants
    // just audio, while a request without audio, or any request with the flag off, is denied.
    if (this.audioCaptureAllowed && Arrays.asList(request.getResources()).contains("android.webkit.resource.AUDIO_CAPTURE")) {
      request.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
    } else {
      request.deny();
    }
  }
}
