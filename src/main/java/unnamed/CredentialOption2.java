/*
 * Base holder for one credential option: its type, request and candidate bundles, allowed
 * providers and a priority.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public class CredentialOption2 {
    private final int typePriority;
    public final Bundle candidateData;
    public final Bundle credentialData;
    public final Set allowedProviders;
    public final String type;

    public CredentialOption2(String type, Bundle requestData, Bundle candidateData, Set allowedProviders, int typePriority) {
        this.type = type;
        this.credentialData = requestData;
        this.candidateData = candidateData;
        this.allowedProviders = allowedProviders;
        this.typePriority = typePriority;
        // The constructor writes into the caller's bundles, turning auto-select off and storing
        // the priority in both. A Bundle shared between options therefore keeps the values of the
        // last option built, and a null bundle throws NullPointerException.
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        candidateData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", this.typePriority);
        candidateData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", this.typePriority);
    }
}
