/*
 * Digital-credential option that carries request JSON with priority 100, an empty candidate bundle
 * and an empty allowed-provider set.
 */
package unnamed;

import android.os.Bundle;

public final class DigitalCredentialOption extends CredentialOption2 {
    public final String requestJson;

    public DigitalCredentialOption(String str) {
        super("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", requestBundle(str), new Bundle(), EmptyCollections.EMPTY_SET, 100);
        this.requestJson = str;
        // Validation runs after super, so the bundles are built and filled before an invalid or
        // empty string throws IllegalArgumentException.
        String j = !JsonValidator.isValidJson(str) ? "credentialJson must not be empty, and must be a valid JSON" : null;
        if (j != null) {
            throw new IllegalArgumentException(j.toString());
        }
    }

    private static Bundle requestBundle(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", json);
        bundle.putInt("androidx.credentials.BUNDLE_KEY_UI_WARNING_LEVEL_HINT", 0);
        return bundle;
    }
}
