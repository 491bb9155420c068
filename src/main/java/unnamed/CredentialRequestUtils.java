/*
 * Static helpers for building credential requests: a default request bundle, a copy of option
 * fields into a builder, and a call wrapper appended to a chain.
 */
package unnamed;

import android.os.Bundle;

public final class CredentialRequestUtils {
    /**
     * All three preference keys are written explicitly as false or null, so the bundle holds every
     * key.
     */
    public static final Bundle createDefaultBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IDENTITY_DOC_UI", false);
        bundle.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
        bundle.putParcelable("androidx.credentials.BUNDLE_KEY_PREFER_UI_BRANDING_COMPONENT_NAME", null);
        return bundle;
    }

    /**
     * Copies field references only, so the bundles and the provider set stay shared with options.
     */
    public static final CredentialOptionBuilder copyOptions(CredentialRequestOptions options) {
        CredentialOptionBuilder optionBuilder = new CredentialOptionBuilder();
        optionBuilder.type = options.type;
        optionBuilder.data = options.data;
        optionBuilder.candidateData = options.candidateData;
        optionBuilder.providers = options.providers;
        return optionBuilder;
    }

    // Bits of i select which arguments take their default values.
    public static CredentialChain wrapCall(CredentialChain chain, CredentialRequestHandler session, CredentialRequest options, int i) {
        // Bit 4 replaces options with null, and bit 2 makes the call's second argument 2 instead
        // of 0. With i = 6 both apply.
        if ((i & 4) != 0) {
            options = null;
        }
        CredentialCall callChain = new CredentialCall(session, (i & 2) != 0 ? 2 : 0, options);
        return chain.then(callChain);
    }
}
