/*
 * Drives one credential request on a background thread. start builds the session from the incoming
 * bundle and, when identity is required, queues CallTxnType on a single-thread executor.
 * CallTxnType picks a fetcher by the first allowed credential's subtype and the session's service
 * type, then passes the fetched map to buildCredentialBlocks, which encodes one block per subtype
 * and credential type. Results go through the session's result receiver: code 1 with a credBlocks
 * map on success, or code 0 with an error string from sendError. baseRequest is shared state,
 * loaded by CallTxnType and written by buildCredentialBlocks before each copy.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CredentialFetcher {

    public final HashMap resultCache = new HashMap();
    public PinSession sessionConfig;
    public String sessionId;
    public Context context;
    public CryptoHelper versionProvider;
    public JSONObject baseRequest = null;
    /**
     * One thread runs the work, so requests queued on one instance run one at a time in submission
     * order.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Requires baseRequest to have been set by CallTxnType, with a txnId array at least as long as
     * its credType array.
     */
    public final void buildCredentialBlocks(HashMap credentialData, String state) throws JSONException {
        ComponentContext config = sessionConfig.getTxnHandler();
        HashMap credBlocks = new HashMap();
        // Walks the allowed-credential list by position, using only as many entries as the fetched
        // map has keys; each entry's subtype is also the key used to look up its credential.
        for (int index=0; index < credentialData.size(); ++index) {
            String subtype = ((JSONObject) sessionConfig.getCredAllowed().get(index)).optString("subtype", "");
            String credType = ((JSONObject) sessionConfig.getCredAllowed().get(index)).optString("type", "");
            // MPIN always gets state UPI; under Token, the IDENTITY, SIGNATURE and LOGS subtypes
            // get JweToken; otherwise the caller's state is kept. For example Lite with IDENTITY
            // stays Lite, while Token with IDENTITY becomes JweToken.
            String state_to_store_in_block = state;
            if (subtype.equals("MPIN")) {
                state_to_store_in_block = "UPI";
            } else {
                if (state.equals("Token") && Arrays.asList("IDENTITY", "SIGNATURE", "LOGS").contains(subtype)) {
                    state_to_store_in_block = "JweToken";
                }
            }
            baseRequest.put("credential", credentialData.get(subtype));

            // Copying after the put gives each subtype its own working object, which the inner
            // loop changes per transaction without touching baseRequest.
            JSONObject cred = new JSONObject(baseRequest.toString());
            JSONObject encryptedCredBlockData = new JSONObject();
            JSONArray requestData = new JSONArray();

            JSONArray credTypes = baseRequest.getJSONArray("credType");
            // For each credential type i, the i-th txnId and credType go on the copy, the template
            // output is appended, and the block built from that i-th output is encoded under the
            // type's name; credTypes [A, B] yields an object with keys A and B.
            for (int i = 0; i < credTypes.length(); i++) {

                Object cid = baseRequest.getJSONArray("txnId").get(i);
                Object ctype = baseRequest.getJSONArray("credType").get(i);
                cred.put("txnId", cid);
                cred.put("credType", ctype);
                requestData.put(config.getViewController().fillTemplate(cred));
                CredentialBlock lite_credential_block = config.getNetworkClient().createBlock(requestData.getString(i), credType, subtype, cred, state_to_store_in_block);
                String lite_credential_block_string = CredentialEncoder.encode(lite_credential_block);
                encryptedCredBlockData.put(credTypes.getString(i), lite_credential_block_string);
            }

            // The per-type object is stored as a JSON string, so the receiver gets a map from
            // subtype to serialized JSON.
            credBlocks.put(subtype, encryptedCredBlockData.toString());
        }

        credBlocks.put("clVersion", versionProvider.buildVersionString(sessionConfig.getServiceType()));

        // Device details are added only when a configuration exists and its getDeviceDetails value
        // parses as true; a missing key counts as false.
        if (sessionConfig.getConfiguration() != null && Boolean.parseBoolean(sessionConfig.getConfiguration().optString("getDeviceDetails", "false"))) {
            DeviceDetails deviceDetails = new DeviceDetails(context);
            String device_details = deviceDetails.getDetails();
            credBlocks.put("det", config.getNetworkClient().addDetails(baseRequest, device_details));
        }
        Bundle resultData = new Bundle();
        resultData.putSerializable("credBlocks", credBlocks);
        config.getResultReceiver().send(1, resultData);
    }

    /**
     * Any exception during session setup ends in TECHNICAL_ERROR, and when identity is not
     * required the request is rejected as INVALID_REQUEST without queuing work.
     */
    public void start(Context context, Bundle bundle) {
        try {
            this.context = context;
            sessionConfig = new PinSession(bundle, context);
            sessionConfig.start(context);
            this.versionProvider = new CryptoHelper(context);
            sessionId = sessionConfig.getServiceType();
            if (sessionConfig.isIdentityRequired()) {
                // The fetch runs on the worker thread, so start returns before any result is sent.
                worker.submit(() -> CallTxnType(context));
            } else {
                sendError("INVALID_REQUEST");
            }
        } catch (Exception e) {
            sendError("TECHNICAL_ERROR");
        }
    }

    public final void sendError(String error) {
        Bundle resultData = new Bundle();
        resultData.putString("error", error);
        ComponentContext config = sessionConfig.getTxnHandler();
        config.getResultReceiver().send(0, resultData);
    }

    public final void CallTxnType(Context context) {
        try {
            JSONArray credAllowed = sessionConfig.getCredAllowed();
            // Only the first allowed credential decides the flow; if it lacks a subtype, getString
            // throws and the catch reports an error.
            JSONObject JWEconfig = credAllowed.getJSONObject(0);
            String subtype = JWEconfig.getString("subtype");
            JSONObject configuration = sessionConfig.getConfiguration();
            baseRequest = sessionConfig.getSalt();

                if (subtype.equals("IDENTITY")) {
                    boolean enableUserAuth = true;
                    boolean enableOfflineTxn = true;
                    boolean getCid = false;
                    // With no configuration, user auth and offline transactions default on and cid
                    // off. Once a configuration exists, each flag is false unless its key parses
                    // as true, so a configuration holding only enableOfflineTxn true gives false,
                    // true, false.
                    if (configuration != null) {
                        enableUserAuth = Boolean.parseBoolean(configuration.optString("enableUserAuth", "false"));
                        enableOfflineTxn = Boolean.parseBoolean(configuration.optString("enableOfflineTxn", "false"));
                        getCid = Boolean.parseBoolean(configuration.optString("cid", "false"));
                    }

                    Boolean is_screen_lock_present = false;
                    if (enableUserAuth) {
                        is_screen_lock_present = SecurityUtils.ensureDeviceSecure(context);
                    }
                    // When user auth is requested the device must report a secure screen lock,
                    // otherwise the request fails as INVALID_REQUEST before any fetcher is built.
                    if (enableUserAuth && (!is_screen_lock_present)) {
                        sendError("INVALID_REQUEST");
                        return;
                    }

                    if (sessionConfig.getServiceType().equals("UPI")) {
                        LiteCredentialFetcher liteCredentialFetcher = new LiteCredentialFetcher(this.context, sessionConfig, Boolean.TRUE);
                        HashMap liteCredBlocks = liteCredentialFetcher.fetch(enableUserAuth, enableOfflineTxn, getCid);

                        if (!liteCredBlocks.isEmpty()) {
                            buildCredentialBlocks(liteCredBlocks, "Lite");
                        } else {
                            sendError("TECHNICAL_ERROR");
                        }
                    } else if (sessionConfig.getServiceType().equals("ERUPEE")) {
                        PinFlowController pinFlowController = new PinFlowController(this.context, sessionConfig, true);
                        HashMap liteCredBlocks = pinFlowController.buildResult(enableUserAuth, enableOfflineTxn);

                        if (!liteCredBlocks.isEmpty()) {
                            buildCredentialBlocks(liteCredBlocks, "Token");
                        } else {
                            sendError("TECHNICAL_ERROR");
                        }
                    }
                }  else if (subtype.equalsIgnoreCase("SIGNATURE")) {
                    LiteCredentialFetcher liteCredentialFetcher = new LiteCredentialFetcher(this.context, sessionConfig, Boolean.TRUE);
                    liteCredentialFetcher.setState(PinConstants.stateActive);
                    HashMap liteCredBlocks = liteCredentialFetcher.fetchAll();
                    if (!liteCredBlocks.isEmpty()) {
                        buildCredentialBlocks(liteCredBlocks, "Lite");
                    } else {
                        sendError("TECHNICAL_ERROR");
                    }
                }

        } catch (Exception e) {
            // A ClException reports its own error code; every other exception becomes
            // TECHNICAL_ERROR.
            if (e instanceof ClException) {
                String errorCode = ((ClException) e).getErrorCode();
                sendError(errorCode);
            } else {
                sendError("TECHNICAL_ERROR");
            }
        }
    }
}
