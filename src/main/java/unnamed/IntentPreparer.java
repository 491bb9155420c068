/*
 * Strips every URI-grant flag from an intent in place and returns that same intent object.
 */
package unnamed;

import android.content.Intent;

/**
 * Readies an intent rebuilt from an outside caller's intent before it goes to the main activity:
 * URI permission grants that the caller's flags carried over are removed, so the app never
 * passes on access it was not given itself.
 */
public final class IntentPreparer {
    /**
     * Covers read, write, persistable and prefix grants. removeFlags clears all four in one call
     * and leaves flags outside this mask untouched.
     */
    private static final int GRANT_FLAGS = Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION;

    private IntentPreparer() {}

    public static Intent prepare(Intent intent) {
        intent.removeFlags(GRANT_FLAGS);
        return intent;
    }
}
