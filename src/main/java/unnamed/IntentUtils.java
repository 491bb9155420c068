package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Utility class for handling intents.
 *
 */
public final class IntentUtils {

  public static final ObjectFactory settingKeyEight;

  static {
    // Shared factory created with 8, once at class load.
    settingKeyEight =
        new ObjectFactory(8);
  }

  /** Copies data, action and flags of the intent and adds the given package as referrer. */
  static Intent buildReferrerIntent(Intent externalIntent, String referrer) {
    Intent newIntent = new Intent();
    newIntent.setData(externalIntent.getData());
    newIntent.setAction(externalIntent.getAction());
    newIntent.setFlags(externalIntent.getFlags());
    newIntent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + referrer));
    // Only the referrer is added. All other extras of the incoming intent are dropped.
    PigeonHelpers.setNewTaskFlags(newIntent);
    return newIntent;
  }
}
