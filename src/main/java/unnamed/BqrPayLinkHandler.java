/*
 * Matches links whose URI has scheme bqr and host pay, and rebuilds them as a fresh intent for a
 * handler class. matches does the scheme-and-host test. getTargetClassName returns the
 * constructor's override when it is present and DeepLinksPlugin's name otherwise. buildIntent
 * copies data, action, flags and both source extras, then tags the caller as referrer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class BqrPayLinkHandler implements IntentHandler {

  public BqrPayLinkHandler(CallingApp packageOverride) {
    this.packageOverride = packageOverride;
  }

  @Override
  public final Intent buildIntent(Intent externalIntent, String referrer) {
    Intent newIntent = new Intent();
    newIntent.setData(externalIntent.getData());
    newIntent.setAction(externalIntent.getAction());
    newIntent.setFlags(externalIntent.getFlags());
    newIntent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + referrer));
    newIntent.putExtra(
        "com.google.android.gms.UPI_INTENT_SOURCE",
        externalIntent.getStringExtra("com.google.android.gms.UPI_INTENT_SOURCE"));
    newIntent.putExtra(
        "com.google.android.gms.UPI_QR_SOURCE",
        externalIntent.getStringExtra("com.google.android.gms.UPI_QR_SOURCE"));
    PigeonHelpers.setNewTaskFlags(newIntent);
    return newIntent;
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
  public final boolean matches(Intent intent) {
    Uri data = intent.getData();
    if (data == null) {
      return false;
    }
    // Path and query play no part in the test. A null scheme or host makes the SchemeHost
    // constructor throw NullPointerException instead of returning false.
    return schemeHostSet.contains(new SchemeHost(data.getScheme(), data.getHost()));
  }

  private final CallingApp packageOverride;

  private static final ive schemeHostSet =
      new ixw(new SchemeHost("bqr", "pay"));
}
