package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Keeps the referrer that the store sends the app when it is installed
 * ({@link #ACTION_INSTALL_REFERRER}, the "referrer" extra), with its campaign source: it is kept
 * once, so a later broadcast does not replace the first referrer. A broadcast without a referrer
 * is ignored.
 */
public final class InstallReferrerListener extends PeerBinding {
    public static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
    /** The app's preferences that keep the referrer. */
    public static final String PREFERENCES = "paisa_install_referrer";
    public static final String KEY_REFERRER = "referrer";
    public static final String KEY_SOURCE = "utm_source";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a null action simply returns.
        if (!ACTION_INSTALL_REFERRER.equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra(KEY_REFERRER);
        if (referrer == null || referrer.isEmpty()) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // This check comes before any decoding, so a repeated broadcast does no parsing.
        if (preferences.contains(KEY_REFERRER)) {
            return;
        }
        String decoded = android.net.Uri.decode(referrer);
        // The decoded referrer becomes the query of a placeholder URI so Uri can split its
        // parameters. For example, "utm_source%3Dnews%26utm_medium%3Dcpc" decodes to
        // "utm_source=news&utm_medium=cpc", which gives the source "news". Without a utm_source
        // parameter the source is null.
        String source = android.net.Uri.parse("https://referrer/?" + decoded).getQueryParameter(KEY_SOURCE);
        preferences.edit().putString(KEY_REFERRER, decoded).putString(KEY_SOURCE, source).commit();
    }
}
