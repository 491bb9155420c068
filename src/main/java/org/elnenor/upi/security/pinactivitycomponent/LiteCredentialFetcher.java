/*
 * Answers UPI Lite requests without UI through CryptoHelper. fetch creates a keystore key under a
 * per-session alias and returns an identity string. fetchAll signs the salt with the key under the
 * same alias. Both methods record success or failure in state and return an empty map on any
 * exception.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The UPI Lite side of the IDENTITY and SIGNATURE requests, answered without a screen: a keystore
 * key for the session (deviceId + mobileNumber + appId + service type) is created for IDENTITY and
 * used to sign the transaction for SIGNATURE.
 */
public class LiteCredentialFetcher {
    public final Context context;
    public final PinSession session;
    public final boolean returnResult;
    public final CryptoHelper cryptoHelper;
    /**
     * Starts idle; each fetch or fetchAll call leaves it at success or failed.
     */
    public int state = PinConstants.stateIdle;

    public LiteCredentialFetcher(Context context, PinSession session, Boolean returnResult) {
        this.context = context;
        this.session = session;
        // A null returnResult throws NullPointerException when it is unboxed here.
        this.returnResult = returnResult;
        this.cryptoHelper = new CryptoHelper(context);
    }

    public void setState(int state) {
        this.state = state;
    }

    final String sessionAlias() throws Exception {
        JSONObject salt = session.getSalt();
        // The fields are concatenated without separators. Missing salt keys add "" through
        // optString, which changes the alias.
        return cryptoHelper.sha256Encoded(salt.optString("deviceId") + salt.optString("mobileNumber")
                + salt.optString("appId") + session.getServiceType());
    }

    /**
     * IDENTITY: "publicKey.certificateChain.base64(json)" for a new session key, the json naming
     * the app and whether offline payments and a customer id were asked for. Empty on failure.
     */
    public HashMap fetch(boolean enableUserAuth, boolean enableOfflineTxn, boolean getCid) {
        HashMap result = new HashMap();
        try {
            String alias = sessionAlias();
            // A key with enableUserAuth set may need user authentication before it can be used,
            // depending on CryptoHelper.
            String publicKey = cryptoHelper.generateRsaKey(alias, enableUserAuth);
            String chain = cryptoHelper.getCertificateChain(alias);
            JSONObject data = new JSONObject();
            data.put("appId", context.getPackageName());
            data.put("offline", enableOfflineTxn);
            // The customer id sent is the salt's deviceId, not a separate value.
            if (getCid) {
                data.put("cid", session.getSalt().optString("deviceId"));
            }
            // The result looks like "publicKey.chain.base64" under the key "IDENTITY", so a
            // consumer can split it on dots.
            result.put("IDENTITY", publicKey + "." + chain + "." + cryptoHelper.encodeBase64(data.toString()));
            state = PinConstants.stateSuccess;
        } catch (Exception e) {
            state = PinConstants.stateFailed;
            // Clearing the map guarantees that a failure never returns partial results.
            result.clear();
        }
        return result;
    }

    /** SIGNATURE: the session key's signature over the Base64 of the salt. Empty on failure. */
    public HashMap fetchAll() {
        HashMap result = new HashMap();
        try {
            String payload = cryptoHelper.encodeBase64(session.getSalt().toString());
            // This uses the alias built in fetch, so the key must already exist from an earlier
            // IDENTITY call with the same salt fields and service type.
            String signature = cryptoHelper.signWithKeystoreKey(payload, sessionAlias(), false);
            // The "1.0|" prefix is put in front of the signature itself.
            result.put("SIGNATURE", "1.0|" + signature);
            state = PinConstants.stateSuccess;
        } catch (Exception e) {
            state = PinConstants.stateFailed;
            result.clear();
        }
        return result;
    }
}
