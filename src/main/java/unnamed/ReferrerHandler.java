/*
 * Keeps the referrer in two independent ways: a volatile static field for this process, and
 * private preferences that hold the whole string and each of its query parameters. setReferrer
 * never persists anything, and handleReferrer never updates the in-memory value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Keeps the install referrer: the latest one in memory, and its campaign parameters (utm_source,
 * utm_medium, utm_campaign, ...) in the "gtm_install_referrer" preferences for later runs.
 */
public final class ReferrerHandler {
    /** Preferences file of the stored referrer. */
    public static final String PREFERENCES = "gtm_install_referrer";
    /**
     * The field is volatile, so a value set on one thread is seen by getReferrer on another thread
     * without locking.
     */
    private static volatile String referrer;

    private ReferrerHandler() {}

    public static void setReferrer(String value) {
        referrer = value;
    }

    /** The referrer received in this process, or null. */
    public static String getReferrer() {
        return referrer;
    }

    /** Stores the referrer and each of its query parameters ("a=1&b=2"). */
    public static void handleReferrer(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString("referrer", value);
        // The referrer is parsed as the query of a fixed URL so that Uri can split it. For
        // example, "utm_source=a&utm_medium=b" stores utm_source=a and utm_medium=b.
        Uri parsed = Uri.parse("http://referrer/?" + value);
        for (String name : parsed.getQueryParameterNames()) {
            String parameter = parsed.getQueryParameter(name);
            if (parameter != null) {
                editor.putString(name, parameter);
            }
        }
        // apply writes asynchronously and does not report a failure to the caller.
        editor.apply();
    }
}
