/*
 * Maps a provider's type string and bundle to a CredentialData; only the digital-credential type
 * has its bundle read.
 */
package unnamed;

import android.os.Bundle;

/**
 * Credentials from the type and data bundle a credential provider returns: a digital credential
 * carries its JSON; any other type is kept as a credential of that type.
 */
public final class CredentialFactory {
    private static final String TYPE_DIGITAL_CREDENTIAL = "androidx.credentials.TYPE_DIGITAL_CREDENTIAL";
    private static final String KEY_CREDENTIAL_JSON = "androidx.credentials.BUNDLE_KEY_CREDENTIAL_JSON";

    private CredentialFactory() {}

    public static CredentialData create(String type, Bundle data) {
        if (TYPE_DIGITAL_CREDENTIAL.equals(type)) {
            // When the JSON key is missing, Bundle.getString gives null and the credential holds
            // null JSON.
            return new JsonCredential(data.getString(KEY_CREDENTIAL_JSON));
        }
        // Any other type, null included, becomes an anonymous subclass that holds just the type;
        // the bundle is dropped.
        return new CredentialData(type) {};
    }
}
