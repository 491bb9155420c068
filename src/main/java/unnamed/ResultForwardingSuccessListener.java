/*
 * Answers a pending method call with a resolved link. A PhenotypeConfig with a link becomes the
 * argument map, built with a null timestamp and passed to success; otherwise replyWithLink answers
 * from the original intent.
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

public final class ResultForwardingSuccessListener implements TaskSuccessListener {
  public final MethodChannel.Result result;
  public final ClientRegistry info;
  public final Intent intent;

  public ResultForwardingSuccessListener(
      MethodChannel.Result result, ClientRegistry info, Intent intent) {
    this.result = result;
    this.info = info;
    this.intent = intent;
  }

  @Override
  public void onSuccess(Object data) {
    MethodChannel.Result innerResult = this.result;
    ClientRegistry info = this.info;
    PhenotypeConfig guardianAppInfo = (PhenotypeConfig) data;
    if (guardianAppInfo != null && guardianAppInfo.getLink() != null) {
      innerResult.success(
          DeepLinkPlugin.buildArguments(
              guardianAppInfo.getLink().toString(), guardianAppInfo.getDetails(), null, info));
    } else {
      DeepLinkPlugin.replyWithLink(this.intent, innerResult, info);
    }
  }
}
