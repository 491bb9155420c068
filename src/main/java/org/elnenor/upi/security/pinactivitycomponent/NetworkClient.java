/*
 * Wraps PinEncryptor to seal credentials and device details under the session key from
 * SecureDbHelper. Both public methods call sessionKey, so neither works until a token is stored.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import java.util.List;

import org.json.JSONObject;

/**
 * Encrypts credentials for the bank's keys: each block is made by the PinEncryptor for the
 * request's key code, under the session key that getChallenge("initial", ...) registered in the
 * secure store.
 */
public class NetworkClient {
    public final PinEncryptor encryptor;
    public final SecureDbHelper store;
    public final JSONObject clientConfig;

    public NetworkClient(PinEncryptor encryptor, SecureDbHelper store, JSONObject clientConfig) {
        this.encryptor = encryptor;
        this.store = store;
        this.clientConfig = clientConfig;
    }

    /** The registered session key (hex); without a registration no credential can be sealed. */
    final String sessionKey() {
        // A null store is treated like an empty one.
        List<KeyedTriple> tokens = store == null ? null : store.loadTokenData();
        if (tokens == null || tokens.isEmpty()) {
            throw new IllegalStateException("No session key registered");
        }
        // Only the first stored entry is used; any later entries are ignored here.
        return tokens.get(0).getFirst();
    }

    /**
     * Encrypts the credential that cred holds under "credential", bound to message (the filled
     * request template) and mode. Any failure is thrown as IllegalStateException.
     */
    public CredentialBlock createBlock(String message, String credType, String subType,
            JSONObject cred, String mode) {
        // Checked before the try block so this message is not replaced by the generic wrapper.
        if (encryptor == null) {
            throw new IllegalStateException("No key list loaded");
        }
        try {
            // A missing "credential" key encrypts an empty string.
            String credential = cred.optString("credential", "");
            CredentialBlock block = encryptor.encryptPin(clientConfig.optString("keyCode"), mode,
                    message == null ? "" : message, credential, sessionKey(), !"UPI".equals(mode));
            block.type = credType;
            block.subType = subType;
            return block;
        } catch (IllegalStateException e) {
            // Rethrown unchanged so that sessionKey's message reaches the caller unwrapped.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Credential encryption failed", e);
        }
    }

    /** The device details sealed for the server: digest|data|wrapped key|iv (PinEncryptor). */
    public String addDetails(JSONObject request, String deviceDetails) {
        // The request argument plays no part in building the result.
        return encryptor.buildSignedBlock(deviceDetails, sessionKey());
    }
}
