/*
 * Handles a resolved deep link. When the result is a PhenotypeConfig with a link, the same
 * argument map, carrying the link text, details, stored timestamp and registry, goes out first as
 * onNewLinkMethod and then as onNewLinkResolvedMethod. A null result or null link falls back to
 * notifyNewLink with the original intent.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;

public final class ResolvedLinkSuccessListener implements TaskSuccessListener {
  public final DeepLinkPlugin owner;
  public final Long timestamp;
  public final ClientRegistry linkInfo;
  public final Intent intent;

  public ResolvedLinkSuccessListener(
      DeepLinkPlugin owner, Long timestamp, ClientRegistry info, Intent intent) {
    this.owner = owner;
    this.timestamp = timestamp;
    this.linkInfo = info;
    this.intent = intent;
  }

  @Override
  public void onSuccess(Object result) {
    Long finalTimestamp = this.timestamp;
    DeepLinkPlugin innerOwner = this.owner;

    ClientRegistry info = this.linkInfo;
    PhenotypeConfig data = (PhenotypeConfig) result;
    if (data != null && data.getLink() != null) {
      Map<String, Object> resolvedWithTimestamp =
          DeepLinkPlugin.buildArguments(
              data.getLink().toString(), data.getDetails(), finalTimestamp, info);
      innerOwner.channel.invokeMethod("onNewLinkMethod", resolvedWithTimestamp);
      innerOwner.channel.invokeMethod(
          "onNewLinkResolvedMethod", resolvedWithTimestamp);
      return;
    }
    innerOwner.notifyNewLink(this.intent, finalTimestamp, info);
  }
}
