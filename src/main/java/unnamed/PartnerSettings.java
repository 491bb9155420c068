/*
 * Partner-settings content URI; loading this class first runs SettingsReader's static setup.
 */
package unnamed;

import android.net.Uri;

public final class PartnerSettings extends SettingsReader {

    public static final Uri PARTNER_URI = Uri.parse("content://com.google.settings/partner");
}
