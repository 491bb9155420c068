/*
 * Failure listener for deep-link resolution that ignores the exception and still answers the
 * pending method call, building the reply from the original intent through replyWithLink.
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

public final class ErrorFallbackListener implements TaskFailureListener {
  public final Intent intent;
  public final MethodChannel.Result result;
  public final ClientRegistry info;

  public ErrorFallbackListener(Intent intent, MethodChannel.Result result,
      ClientRegistry info) {
    this.intent = intent;
    this.result = result;
    this.info = info;
  }

  @Override
  public void onFailure(Exception unused) {
    DeepLinkPlugin.replyWithLink(this.intent, this.result, this.info);
  }
}
