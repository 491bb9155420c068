/*
 * Reads credentials out of a Bundle and holds two small helpers, one for joining credential chains
 * and one for registering listeners. parseCredentialList uses the indexed list form when a
 * positive size key is present and otherwise falls back to a single type and data pair. Any
 * missing entry in either form makes it return null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class CredentialBundleParser {
    public static CredentialRequest parseCredentialList(Bundle bundle) {
        // A missing size key reads as -1, so a missing key and a size of zero both fall through to
        // the single-credential form.
        int size = bundle.getInt("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_LIST_SIZE", -1);
        if (size > 0) {
            String credentialType;
            List credentials = new ArrayList();
            for (int i = 0; i < size; i++) {
                // Each key is built from the index and a prefix by ActivityContextProvider.concat.
                // One missing type or data bundle returns null for the whole parse, never a
                // partial list.
                credentialType = bundle.getString(ActivityContextProvider.concat(i, "androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE_"));
                if (credentialType == null) {
                    return null;
                }
                Bundle credentialData = bundle.getBundle(ActivityContextProvider.concat(i, "androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA_"));
                if (credentialData == null) {
                    return null;
                }
                credentials.add(CredentialFactory.create(credentialType, credentialData));
            }
            // size > 0 guarantees at least one element, so the non-empty check in the (List,
            // byte[]) constructor passes.
            return new CredentialRequest(credentials, (byte[]) null);
        }
        String credentialType = bundle.getString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE");
        if (credentialType == null) {
            return null;
        }
        Bundle credentialData = bundle.getBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA");
        if (credentialData == null) {
            return null;
        }
        return new CredentialRequest(CredentialFactory.create(credentialType, credentialData));
    }

    public static CredentialChain chainCredentialCalls(CredentialChain predecessor, CredentialChain successor) {
        // Chaining onto EMPTY returns the predecessor unchanged, so no pair node wraps an empty
        // successor.
        return successor == CredentialChain.EMPTY ? predecessor : new CredentialChainPair(predecessor, successor);
    }

    public static void addCallbackIfPresent(CredentialCallbackList o, CredentialListener callback) {
        // A null listener is skipped, so this method never adds null entries to the list.
        if (callback != null) {
            o.listeners.add(callback);
        }
    }
}
