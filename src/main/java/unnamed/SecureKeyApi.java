/*
 * Forwards the setup of the secure key channels on a messenger to
 * CoroutineResults.setUpSecureKeyApi, passing both arguments unchanged.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Sets up (or, with a null plugin, clears) the secure key channels; see
 * {@link CoroutineResults#setUpSecureKeyApi}.
 */
public final class SecureKeyApi {
    private SecureKeyApi() {}

    public static void setUpSecureKeyApi(BinaryMessenger messenger, SecureKeyPlugin api) {
        CoroutineResults.setUpSecureKeyApi(messenger, api);
    }
}
