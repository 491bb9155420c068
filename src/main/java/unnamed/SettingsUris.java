/*
 * Holds one constant content URI, parsed once at class load. The private constructor stops
 * instances from being made.
 */
package unnamed;

import android.net.Uri;

/** The content URI of the Google services settings provider. */
public final class SettingsUris {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private SettingsUris() {}
}
