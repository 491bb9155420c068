/*
 * Success listener for resolving a link from a new intent. If the resolver returns a result with a
 * link, it sends that link and its minimum version under the original link id through both channel
 * methods. Otherwise it falls back to the raw intent data through the plugin's sendLinkResolved.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;

public final class ResolvedLinkCallback implements SuccessListener {
  public final DeepLinksPlugin plugin;
  public final Long linkId;
  public final CallingApp callingApp;
  public final Intent intent;

  @Override
  public final void onSuccess(Object result) {
    Long linkId = this.linkId;
    DeepLinksPlugin plugin = this.plugin;
    CallingApp callingApp = this.callingApp;
    AesKey aesResult = (AesKey) result;
    // A null result and a result without a link both take the fallback path, so Dart always
    // receives onNewLinkResolvedMethod for this id.
    if (aesResult != null && aesResult.getLink() != null) {
      String uri = aesResult.getLink().toString();
      Integer minVersion = aesResult.getMinimumVersion();
      Map<String, Object> args = DeepLinksPlugin.buildLinkArgs(uri, minVersion, linkId, callingApp);
      plugin.channel.invokeMethod("onNewLinkMethod", args);
      plugin.channel.invokeMethod("onNewLinkResolvedMethod", args);
    } else {
      Intent sendIntent = this.intent;
      plugin.sendLinkResolved(sendIntent, linkId, callingApp);
    }
  }

  public ResolvedLinkCallback(
      DeepLinksPlugin plugin, Long linkId, CallingApp callingApp, Intent intent) {
    this.plugin = plugin;
    this.linkId = linkId;
    this.callingApp = callingApp;
    this.intent = intent;
  }
}
