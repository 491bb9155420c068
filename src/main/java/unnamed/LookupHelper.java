/*
 * Checks the contacts permission and answers device-contact lookups. The lookup never reads
 * contacts. It returns a result with empty entry and id sets and an empty diagnostics list, and
 * only the error list depends on the permission check.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Looks people up among the device's contacts by phone number or email. */
public final class LookupHelper {
    /** The tag lookups are logged under when the caller names none. */
    public static final String defaultTag = "DeviceContactsLookup";

    private LookupHelper() {
    }

    /** Whether the app may read the device's contacts. */
    public static boolean canLookUp(Context context) {
        // Compares the self-check with PERMISSION_GRANTED, so a permission that was denied or
        // never requested gives false.
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Looks up {@code query} among the device contacts. This build has no contact matcher, so the
     * result holds no entries; a missing permission is reported as an error rather than thrown.
     */
    public static LookupResult lookup(Context context, String query, LookupConfig config, ResultWrapper wrapper,
            ClientLogger logger, Placeholder spec, String tag, Object filter, Object extras,
            boolean includeSecondary, boolean sortByAffinity) {
        List errors = new ArrayList();
        // Without the permission the result carries exactly one SecurityException. With it the
        // error list stays empty.
        if (!canLookUp(context)) {
            errors.add(new SecurityException("READ_CONTACTS not granted"));
        }
        // Uses the list-taking constructor, so status is 0.
        return new LookupResult(AidSetFactory.of(), AidSetFactory.of(), errors, new ArrayList());
    }
}
