/*
 * Claims web and custom-scheme payment links for a handler class and rewrites them into a fresh
 * intent. matches compares the link's scheme and host with a fixed list of pairs.
 * getTargetClassName prefers the constructor's override and falls back to DeepLinksPlugin.
 * buildIntent carries over only data and action.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class GpayLinkHandler implements IntentHandler {

  private static final ive allowedSchemeHosts =
      ive.s(
          new SchemeHost("http", "pay.google.com"),
          new SchemeHost("http", "gpay.app.goo.gl"),
          new SchemeHost("http", "tez.app.goo.gl"),
          new SchemeHost("http", "tez.google.com"),
          new SchemeHost("http", "microapps.google.com"),
          new SchemeHost("https", "pay.google.com"),
          new SchemeHost[] {
            new SchemeHost("https", "gpay.app.goo.gl"),
            new SchemeHost("https", "tez.app.goo.gl"),
            new SchemeHost("https", "tez.google.com"),
            new SchemeHost("https", "microapps.google.com"),
            new SchemeHost("tez", "upi"),
            new SchemeHost("gpay", "upi"),
            new SchemeHost("gpay", "app_action"),
            new SchemeHost("bbps", "pay"),
            new SchemeHost("https", "www.bharatbillpay.com")
          });

  private final CallingApp packageOverride;

  public GpayLinkHandler(CallingApp packageOverride) {
    this.packageOverride = packageOverride;
  }

  @Override
  public final String getTargetClassName() {
    CallingApp packageOverride = this.packageOverride;
    if (packageOverride.isPresent()) {
      return (String) packageOverride.get();
    }
    return DeepLinksPlugin.class.getName();
  }

  @Override
  public final Intent buildIntent(Intent externalIntent, String str) {
    // The caller's flags and extras are not carried over. Only a fixed flag value is added before
    // setNewTaskFlags.
    Intent newIntent = new Intent();
    newIntent.setData(externalIntent.getData());
    newIntent.setAction(externalIntent.getAction());
    newIntent.addFlags(268435456);
    PigeonHelpers.setNewTaskFlags(newIntent);
    return newIntent;
  }

  @Override
  public final boolean matches(Intent intent) {
    Uri data = intent.getData();
    if (data == null) {
      return false;
    }
    // Path and query do not affect the result. A null scheme or host makes the SchemeHost
    // constructor throw NullPointerException.
    return (allowedSchemeHosts).contains(new SchemeHost(data.getScheme(), data.getHost()));
  }
}
