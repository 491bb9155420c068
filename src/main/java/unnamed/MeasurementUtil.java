/*
 * Reads campaign values from a URI's query into a Bundle using a fixed table of parameter-to-key
 * pairs. It checks referrer package names against this app's package and one fixed store package.
 * It also copies all query parameters into a bundle under a "_dl_" prefix.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Helpers of the measurement service for campaign parameters carried by referrer URIs. */
public final class MeasurementUtil {
    /** The campaign query parameters the service takes from a referrer, with their bundle keys. */
    private static final String[][] CAMPAIGN_KEYS = {
        {"utm_campaign", "campaign"}, {"utm_source", "source"}, {"utm_medium", "medium"},
        {"utm_term", "term"}, {"utm_content", "content"}, {"utm_id", "campaign_id"},
        {"gclid", "gclid"}, {"gbraid", "gbraid"}, {"wbraid", "wbraid"}, {"dclid", "dclid"},
        {"gad_source", "gad_source"}, {"aclid", "aclid"}, {"anid", "anid"},
    };

    /** Package names whose install referrer the service accepts. */
    private static final String PLAY_STORE = "com.android.vending";

    private final String ownPackage;

    public MeasurementUtil(String ownPackage) {
        this.ownPackage = ownPackage;
    }

    /** The campaign parameters of the URI, or null if it has none. */
    public Bundle s(Uri uri) {
        if (uri == null) {
            return null;
        }
        Bundle campaign = new Bundle();
        // Only the table's parameters are read, and empty values are skipped:
        // "?utm_source=a&utm_medium=&x=1" yields just source=a.
        for (String[] key : CAMPAIGN_KEYS) {
            String value = uri.getQueryParameter(key[0]);
            if (value != null && !value.isEmpty()) {
                campaign.putString(key[1], value);
            }
        }
        // An empty bundle is returned as null, so null is the only "no campaign" result.
        return campaign.isEmpty() ? null : campaign;
    }

    /** Whether the referrer came for this app or from the Play Store. */
    public boolean an(String packageName) {
        // A null package name is never accepted.
        return packageName != null && (packageName.equals(ownPackage) || packageName.equals(PLAY_STORE));
    }

    /**
     * Adds the URI's query parameters to the bundle as deep-link parameters ("_dl_" prefixed);
     * with overwrite false an existing key keeps its value.
     */
    public void G(Bundle bundle, Uri uri, boolean overwrite) {
        if (bundle == null || uri == null || uri.getQuery() == null) {
            return;
        }
        for (String name : uri.getQueryParameterNames()) {
            String key = "_dl_" + name;
            if (overwrite || !bundle.containsKey(key)) {
                // For a repeated name, getQueryParameter returns the first value; for example,
                // "?x=1&x=2" stores _dl_x=1.
                bundle.putString(key, uri.getQueryParameter(name));
            }
        }
    }
}
