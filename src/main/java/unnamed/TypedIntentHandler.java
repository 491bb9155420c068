/*
 * Covers five intent kinds chosen by an integer code. matches recognises the kind,
 * getTargetClassName names the plugin class that receives it, and buildIntent copies just the
 * fields that kind needs into a fresh intent. Code 0 never matches, names no class and throws on
 * build. Any code other than 0 to 3, negatives included, is handled as a web payment request.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class TypedIntentHandler implements IntentHandler {

  /**
   * Fixed at construction: 1 is redirect capture, 2 is load payment data, 3 is image share, 0 is
   * unsupported, and any other value is a web payment.
   */
  private final int intentType;

  public TypedIntentHandler(int intentType) {
    this.intentType = intentType;
  }

  @Override
  public final Intent buildIntent(Intent externalIntent, String referrer) {
    switch (intentType) {
      case 1:
        Intent newIntent = new Intent();
        // Data is not copied for this kind. The action is replaced by the fixed redirect-capture
        // action, and four string extras are carried over, each null when absent.
        newIntent.setAction("com.google.android.payments.standard.REDIRECT_CAPTURE_V1");
        newIntent.setFlags(externalIntent.getFlags());
        newIntent.putExtra("requestId", externalIntent.getStringExtra("requestId"));
        newIntent.putExtra(
            "paymentIntegratorAccountId",
            externalIntent.getStringExtra("paymentIntegratorAccountId"));
        newIntent.putExtra(
            "redirectCaptureRequest", externalIntent.getStringExtra("redirectCaptureRequest"));
        newIntent.putExtra("displayFields", externalIntent.getStringExtra("displayFields"));
        PigeonHelpers.setNewTaskFlags(newIntent);
        return newIntent;
      case 2:
        Intent newIntent2 = new Intent();
        newIntent2.setAction(externalIntent.getAction());
        newIntent2.setFlags(externalIntent.getFlags());
        newIntent2.putExtra(
            "paymentDataRequestJson", externalIntent.getCharSequenceExtra("paymentDataRequestJson"));
        // funnelId is copied only when present, so otherwise the new intent lacks that key.
        // paymentDataRequestJson, in contrast, is always put, possibly as null.
        if (externalIntent.getCharSequenceExtra("funnelId") != null) {
          newIntent2.putExtra("funnelId", externalIntent.getCharSequenceExtra("funnelId"));
        }
        // On API level 30 and above, the extra set_transparent_background is also put as true.
        if (Build.VERSION.SDK_INT >= 30) {
          newIntent2.putExtra("set_transparent_background", true);
        }
        PigeonHelpers.setNewTaskFlags(newIntent2);
        return newIntent2;
      case 3:
        Intent newIntent3 = new Intent();
        // Keeps the MIME type, action and shared stream URI. The caller's flags are not copied; a
        // fixed flag value is added instead.
        newIntent3.setType(externalIntent.getType());
        newIntent3.setAction(externalIntent.getAction());
        newIntent3.putExtra(
            "android.intent.extra.STREAM",
            (Uri) externalIntent.getParcelableExtra("android.intent.extra.STREAM"));
        newIntent3.addFlags(268435456);
        PigeonHelpers.setNewTaskFlags(newIntent3);
        return newIntent3;
      case 0:
        // matches returns false for code 0, so this throw is hit only when buildIntent is called
        // without a successful match.
        throw new IllegalStateException("Unsupported intent");
      default:
        // Reads the payment fields from the extras bundle: topLevelOrigin and total as strings,
        // methodNames as a string list, and methodData as a nested Bundle.
        Bundle intentExtras = externalIntent.getExtras();
        Intent mergedIntent = new Intent();
        mergedIntent.setAction(externalIntent.getAction());
        mergedIntent.setFlags(externalIntent.getFlags());
        ArrayList<String> methodNames = intentExtras.getStringArrayList("methodNames");
        mergedIntent.putExtra("topLevelOrigin", intentExtras.getString("topLevelOrigin"));
        mergedIntent.putExtra("total", intentExtras.getString("total"));
        mergedIntent.putExtra("methodData", intentExtras.getBundle("methodData"));
        mergedIntent.putStringArrayListExtra("methodNames", methodNames);
        PigeonHelpers.setNewTaskFlags(mergedIntent);
        return mergedIntent;
    }
  }

  @Override
  public final String getTargetClassName() {
    switch (intentType) {
      case 1:
        return ImaliPaymentFlutterPlugin.class.getName();
      case 2:
        return LoadPaymentDataPlugin.class.getName();
      case 3:
        return ShareIntentPlugin.class.getName();
      case 0:
        // Code 0 has no target and returns the empty string.
        return "";
      default:
        return WebPaymentPlugin.class.getName();
    }
  }

  @Override
  public final boolean matches(Intent intent) {
    switch (intentType) {
      case 1:
        // Kind 1 is recognised by the ORIGINAL_ACTION extra, not by the intent's own action.
        return "com.google.android.payments.standard.REDIRECT_CAPTURE_V1"
            .equals(intent.getStringExtra("ORIGINAL_ACTION"));
      case 2:
        return "com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA"
            .equals(intent.getAction());
      case 3:
        String type = intent.getType();
        // All four tests must pass. Type image/png with action SEND and a stream extra matches,
        // while text/plain, the SEND_MULTIPLE action or a missing stream does not. The prefix test
        // is case-sensitive.
        return type != null
            && type.startsWith("image/")
            && "android.intent.action.SEND".equals(intent.getAction())
            && intent.getParcelableExtra("android.intent.extra.STREAM") != null;
      case 0:
        return false;
      default:
        // Every other code, including negatives, matches only the org.chromium.intent.action.PAY
        // action.
        return "org.chromium.intent.action.PAY".equals(intent.getAction());
    }
  }
}
