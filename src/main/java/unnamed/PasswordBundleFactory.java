/*
 * Converts a set of allowed user ids into a new Bundle under one fixed key.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Set;

/**
 * Builds the request and candidate bundles of a password credential option: a new, mutable
 * bundle holding the user ids the option is limited to (none means any saved password).
 */
public final class PasswordBundleFactory {
    static final String KEY_ALLOWED_USER_IDS = "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS";

    private PasswordBundleFactory() {}

    public static Bundle toBundle(Set<?> allowedUserIds) {
        Bundle bundle = new Bundle();
        ArrayList<String> ids = new ArrayList<>();
        for (Object id : allowedUserIds) {
            // Each id is stored as its String.valueOf text, so a null element becomes "null". An
            // empty set stores an empty list.
            ids.add(String.valueOf(id));
        }
        bundle.putStringArrayList(KEY_ALLOWED_USER_IDS, ids);
        return bundle;
    }
}
