/*
 * Keeps an offline wallet's keys, signed risk rules and tokens on the device for the "UPI" and
 * "ERUPEE" app types, and answers status, balance, binding and consent queries as JSON strings.
 * Most entry points first call buildKeyAlias, which hashes the caller's identity into an alias and
 * replaces the shared sessionStore with the vault for that alias; the private-style helpers
 * (applyRiskParams, syncTransactionLogs, storeDenyList, applyPurseConfig, processTokens) then read
 * and write that vault. Server data arrives through applyServerPayload or applyEncryptedPayload:
 * it is checked against an embedded certificate, decrypted with the AES key kept in the vault,
 * stored in the riskRules field, and only then folded into vault state by applyRiskParams. Native
 * code loads on a background thread from the constructor, and its outcome is exposed through a
 * static flag.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.util.Log;

import j$.util.Objects;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseComponent;

/**
 * Helper methods declared final throw their checked exceptions to the caller, while the public
 * entry points mostly catch everything and turn failure into false, an empty string or a JSON
 * status.
 */
public class OfflineWalletManager extends BaseComponent {

    /**
     * Limits how many times loadNativeLibrary schedules a load; loadAttempts counts these over the
     * life of the instance and is never reset, even after a successful load.
     */
    private static final int MAX_LOAD_ATTEMPTS = 3;

    /**
     * Static, so every instance shares it; it is set true only after System.loadLibrary returns,
     * and false after a caught load failure or once the attempt limit is reached.
     */
    public static boolean libraryLoaded;
    /**
     * Holds the parsed rules from the most recent verified server payload; applyRiskParams,
     * syncTransactionLogs, applyPurseConfig and processTokens read it without a null check, so it
     * must be assigned before they run.
     */
    public JSONObject riskRules;
    /**
     * Replaced on every buildKeyAlias call, so it always points at the vault for the identity
     * passed most recently; it stays null until the first such call.
     */
    public OfflineVault sessionStore;
    public ExecutorService executor;
    /**
     * Created lazily by invokeServiceCall and syncTransactionLogs and then reused; applyRiskParams
     * sets it back to null so the next use builds a handler around the vault that is current at
     * that point.
     */
    public OfflineTransactionHandler syncClient = null;
    public int loadAttempts = 0;
    public final Context appContext;
    public final String appType;
    /**
     * Holds one token-data record: signPayload clears it before saving a new one, and signPayload
     * and buildConsentData read entry 0.
     */
    public final SecureDbHelper keyRecords;
    public final CryptoHelper cryptoHelper;

    /**
     * Starts the native load as a side effect, so isLibraryLoaded can still be false for a short
     * time after construction even if the load later succeeds.
     */
    public OfflineWalletManager(Context context, String appType) {
        this.appContext = context;
        this.appType = appType;
        this.keyRecords = SecureDbHelper.getInstance(context, appType);
        this.cryptoHelper = new CryptoHelper(context);
        this.loadNativeLibrary();
    }

    // Loads the native library on a background thread, retrying up to MAX_LOAD_ATTEMPTS times.
    public final void loadNativeLibrary() {
        // The counter is increased before the load is submitted. For example, three failed loads
        // in a row raise it from 0 to 3, and the fourth call only sets libraryLoaded to false and
        // schedules nothing.
        int attempt = this.loadAttempts;
        if (attempt < MAX_LOAD_ATTEMPTS) {
            attempt++;
            this.loadAttempts = attempt;
            // Any earlier executor is shut down so that a retry replaces it rather than running
            // alongside it.
            ExecutorService service = this.executor;
            if (service != null) {
                service.shutdownNow();
            }
            (this.executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable);
                // Priority 10 is Thread.MAX_PRIORITY, so the load thread is asked to run ahead of
                // normal-priority work.
                thread.setPriority(10);
                return thread;
            })).submit(() -> {
                try {
                    Log.e("Challenge", "Library loaded Started");
                    long start = System.currentTimeMillis();
                    // On Android, the platform maps this name to the file libSecureComponent.so
                    // among the app's native libraries.
                    System.loadLibrary("SecureComponent");
                    Log.e("Challenge",
                            "Library Loaded Successfully in " + (System.currentTimeMillis() - start) + "ms");
                    libraryLoaded = true;
                    return;
                } catch (Exception e) {
                    libraryLoaded = false;
                    // The retry runs from inside the worker: shutting down its own executor
                    // interrupts this thread, and the recursive call builds a new executor and
                    // submits the next attempt until the limit is reached.
                    this.executor.shutdownNow();
                    this.loadNativeLibrary();
                    return;
                }
            });
            return;
        }
        libraryLoaded = false;
    }

    public String signPayload(String initialOrStub, String payload) {
        // The day/month/year date with a four-digit year is stored as the third element of the new
        // key record.
        String engineResults = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
        String engineOutputFull = "";
        try {
            // Both values come from independent 256-bit AES key generations and are returned in
            // hex form.
            String sessionId = this.generateSessionKey();
            String appK = this.generateAesKey();
            CryptoHelper enginePibAlg = new CryptoHelper(this.appContext);

            // The "initial" mode (any letter case) RSA-OAEP-encrypts the header with the app
            // type's public key; any other mode instead AES-GCM-encrypts it under the key saved by
            // the previous call, which chains calls so that the key issued in call N protects call
            // N+1.
            if (initialOrStub.equalsIgnoreCase("initial")) {
                this.keyRecords.clearTokenData();
                KeyedTriple newKey = new KeyedTriple(appK, sessionId, engineResults);
                this.keyRecords.saveTokenData(newKey);
                String header = sessionId + "|" + appK + "|" + payload;
                java.security.PublicKey pbtId = SignerCertificates.getPublicKey(this.appType);
                engineOutputFull = enginePibAlg.encryptRsaOaep(header, pbtId);
            } else {
                // Relies on an earlier call having saved a record; if the list is empty, get(0)
                // throws and the catch below returns an empty body.
                KeyedTriple oldKey = (KeyedTriple) this.keyRecords.loadTokenData().get(0);
                String oldRef = oldKey.getFirst();

                String logicHeader = sessionId + "|" + appK + "|" + payload;
                byte[] iv = enginePibAlg.generateIv();
                String ivStringBase64 = Base64Util.encode(iv, 2);
                byte[] perchalK = enginePibAlg.hexToBytes(oldRef);
                String headerBase64 = Base64Util.encode(enginePibAlg.encryptAesGcmBytes(logicHeader.getBytes(), perchalK, iv), 2);

                // The non-initial output is the Base64 ciphertext, then "|", then the Base64 IV.
                engineOutputFull = headerBase64 + "|" + ivStringBase64;

                // The stored record is replaced only after encryption succeeds, so a failure above
                // leaves the previous key in place for the next call.
                this.keyRecords.clearTokenData();
                KeyedTriple newKey = new KeyedTriple(appK, sessionId, engineResults);
                this.keyRecords.saveTokenData(newKey);
            }
        } catch (Exception engineInner) {
            // Any failure still returns the fixed prefix followed by a bare "|".
            engineOutputFull = "";
        }
        return "2.3-v1.8" + "|" + engineOutputFull;
    }

    public boolean applyServerPayload(String agentName, String processName, String trackerId, String rawPayload) {
        try {
            // The signature covers the payloads of every parameter joined in order with no
            // separator, so reordering or changing any entry breaks verification.
            XmlSignatureParser statePayload = new XmlSignatureParser(rawPayload);
            List<NamedPayload> stateEntries = statePayload.getParams();

            StringBuilder signatureData = new StringBuilder();
            for (NamedPayload entry : stateEntries) {
                signatureData.append(entry.payload);
            }

            if (this.cryptoHelper.verifyWithEmbeddedCert(signatureData.toString(), statePayload.getParamListCode(), this.appType)) {
                // Selects the vault for this identity; this must happen before the AES key lookup
                // on the next line, which reads from that vault.
                this.buildKeyAlias(agentName, processName, trackerId);
                // The vault keeps the AES key under "AES" plus the app type, for example "AESUPI";
                // the same key decrypts every entry.
                String localReference = this.sessionStore.getStateValue("AES" + this.appType);

                // A payload with a valid signature but no parameters still returns false.
                if (!stateEntries.isEmpty()) {
                    for (int i = 0; i < stateEntries.size(); i++) {
                        NamedPayload entry = stateEntries.get(i);
                        String title = entry.getName();

                        switch (title) {
                            case "STATE":
                                // riskRules has to be assigned before applyRiskParams runs,
                                // because that method reads the field to decide what to update.
                                JSONObject details = new JSONObject(this.cryptoHelper.decryptAesGcm(entry.payload, localReference));
                                this.riskRules = this.cryptoHelper.parseJson(details.getString("riskRules"));
                                this.applyRiskParams(details);
                                break;

                            case "DEVICE-CERT-OFFLINE":
                                String resolvedOfflineValue = this.cryptoHelper.decryptAesGcm(entry.payload, localReference);
                                this.sessionStore.putState("DeviceCertificateOffline", resolvedOfflineValue);
                                break;

                            case "DEVICE-CERT":
                                String resolvedValue = this.cryptoHelper.decryptAesGcm(entry.payload, localReference);
                                this.sessionStore.putState("DeviceCertificate", resolvedValue);
                                break;
                        }
                        // Changes are flushed after each entry, including entries with unknown
                        // names; if a later entry throws, the method returns false, but the
                        // entries already flushed stay in the vault.
                        this.sessionStore.flushPendingChanges(Boolean.TRUE);
                    }
                    return true;
                }
            }
            return false;
        } catch (Exception exceptionMatrix) {
            return false;
        }
    }

    public boolean unbindDevice(String ownerPrincipal, String profileContext, String appID) {
        try {
            String compositeIdentifier = this.buildKeyAlias(ownerPrincipal, profileContext, appID);
            // Runs before any deletion, so if this check throws, nothing is removed and the method
            // returns false.
            this.cryptoHelper.checkLogsSynced(this.sessionStore);

            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);

            // Both the main key and its "-OFFLINE" companion are removed under the same hashed
            // alias.
            ks.deleteEntry(compositeIdentifier);
            ks.deleteEntry(compositeIdentifier + "-OFFLINE");

            this.sessionStore.resetVault();
            // Only the "ERUPEE" type also drops the token table after the vault is reset.
            if (this.appType.equals("ERUPEE")) {
                this.sessionStore.dropTokenTable();
            }
            this.sessionStore.flushPendingChanges(Boolean.TRUE);
            return true;
        } catch (Exception exceptionMatrix) {
            return false;
        }
    }

    public boolean validateHmac(String key, String rawId, String rawDate, String rawSalt, String slot) {
        // Parameters are passed in a different order: rawSalt becomes the ciphertext,
        // key|rawId|rawDate becomes the hashed text, and slot becomes the Base64 IV and salt.
        return verifyHmac(rawSalt, key, rawId, rawDate, slot);
    }

    public String getAppKeyAlias() {
        // Unlike most public methods here, this one does not catch exceptions from the helper.
        return cryptoHelper.buildVersionString(appType);
    }

    public String invokeServiceCall(String uid, String secureString, String primaryKey, String configRef, String messageBody) {
        // Stays "{}" when the handler fails, so the response is still valid JSON.
        String transportData = "{}";
        int workflowState;
        try {
            String ciph = this.buildKeyAlias(uid, secureString, primaryKey);
            OfflineTransactionHandler transportService = this.syncClient;
            if (transportService == null) {
                // The handler is built around whatever vault buildKeyAlias just selected, and it
                // is reused until applyRiskParams clears syncClient.
                transportService = new OfflineTransactionHandler(sessionStore, cryptoHelper, appType);
                this.syncClient = transportService;
            }
            JSONObject body = transportService.handleRequest(ciph, configRef, new JSONObject(messageBody));
            workflowState = body.getInt("status");
            transportData = body.getJSONObject("responseData").toString();
        } catch (OfflineException exceptionMatrix) {
            // An OfflineException's message is mapped to a numeric code; any other exception is
            // mapped using the fixed text "Exception".
            workflowState = CrashReporter.errorCode(exceptionMatrix.getMessage());
        } catch (Exception exceptionMatrix) {
            workflowState = CrashReporter.errorCode("Exception");
        }
        // The status is placed inside quotes as a string, configRef is inserted as-is, and
        // responseData is raw JSON, for example
        // {"status":"<code>","flowType":"<ref>","responseData":{}} when the call fails.
        return "{\"status\":\"" + workflowState + "\",\"flowType\":\"" + configRef + "\",\"responseData\":" + transportData + "}";
    }

    public String buildConsentData(String key, String accountRef, String rObj, String sManager, String boundSlot, String clientKeyNumber, String consentType, String consentSubType) {
        // Runs outside the try block, so a missing key record throws to the caller instead of
        // producing TECHNICAL_ERROR.
        String refId = ((KeyedTriple) this.keyRecords.loadTokenData().get(0)).getFirst();
        // clientKeyNumber serves as both the IV and the salt in the HMAC check and is then reused
        // as the AES-GCM IV below; the HMAC covers key|rObj|accountRef.
        boolean clientKeyAuth = verifyHmac(boundSlot, key, rObj, accountRef, clientKeyNumber);
        JSONObject authenticationResults = new JSONObject();

        try {
            SimpleDateFormat engineDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            java.util.Date refDate = new java.util.Date();
            // The timestamp is formatted in the device's local time and always gets the fixed
            // "+05:30" suffix, whatever the device's time zone.
            String streamVal = engineDate.format(refDate) + "+05:30";
            if (clientKeyAuth) {
                String combinedString = key + "|" + accountRef + "|" + rObj + "|" + sManager + "|" + streamVal;
                byte[] pbtId = this.cryptoHelper.hexToBytes(refId);
                byte[] iv = Base64Util.decode(clientKeyNumber, 2);
                byte[] dataBytes = combinedString.getBytes(StandardCharsets.UTF_8);
                byte[] encValues = this.cryptoHelper.encryptAesGcmBytes(dataBytes, pbtId, iv);
                // Despite its name, this variable holds the Base64 ciphertext; the output field
                // becomes ciphertext|clientKeyNumber.
                String ivStringBase64 = Base64Util.encode(encValues, 2);

                authenticationResults.put("encryptedString", ivStringBase64 + "|" + clientKeyNumber);
                authenticationResults.put("type", consentType);
                authenticationResults.put("subtype", consentSubType);

            } else {
                // A failed HMAC check returns only errorMsg, with no type or subtype fields.
                authenticationResults.put("errorMsg", "Hmac invalid in getConsentData");
            }
        } catch (Exception exceptionMatrix) {
            try {
                // Replaces any partial result with a technical error while keeping fields that
                // were already put.
                authenticationResults.put("errorMsg", "TECHNICAL_ERROR");
            } catch (JSONException jsonException) {
                jsonException.getLocalizedMessage();
            }
        }
        return authenticationResults.toString();
    }

    public final String buildKeyAlias(String xAlias, String profileId, String serviceId) throws IOException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The order of concatenation matters. For example, xAlias "b", profileId "a", serviceId
        // "c" and type "UPI" hash "bacUPI"; changing the order would point at different keystore
        // entries and vaults.
        String aliasSource = profileId + xAlias + serviceId + this.appType;
        String alias = this.cryptoHelper.sha256Encoded(aliasSource);
        // The side effect of switching the shared vault is why nearly every entry point calls this
        // method first.
        this.sessionStore = OfflineVault.getInstance(alias, this.appContext, this.appType, serviceId);
        return alias;
    }

    public String getStatusJson(boolean status) {
        try {
            JSONObject json = new JSONObject();
            int valid = ConnectivityReceiver.getReadyState();

            // The "DataERUPEE" preference is checked for every app type; if EC_SUPPORTED is
            // missing or false, the result is status "0" with errorCode "81003".
            if (!appContext.getSharedPreferences("DataERUPEE", Context.MODE_PRIVATE)
                    .getBoolean("EC_SUPPORTED", false)) {
                valid = 0;
                json.put("errorCode", "81003");
            } else if (valid == 0) {
                valid = 0;
                json.put("errorCode", ConnectivityReceiver.getStatusText());
            }

            json.put("status", Integer.toString(valid));
            // The argument is only echoed back; this method does not read libraryLoaded.
            json.put("isLibraryLoaded", status);
            return json.toString();
        } catch (JSONException exceptionMatrix) {
            exceptionMatrix.getMessage();
        }
        // Reached only when JSON building throws, giving an empty string rather than JSON.
        return "";
    }

    public final void applyRiskParams(JSONObject serverData) throws Exception {
        // Clears the cached handler so the next use rebuilds it against the updated rules and
        // vault.
        this.syncClient = null;
        String InputStreampValues = this.sessionStore.getStateValue("ServerRiskParams");
        // Seeds seven zero-valued counters the first time, and leaves existing client counters
        // untouched afterwards.
        if (this.sessionStore.getStateValue("ClientRiskRules").isEmpty()) {
            this.sessionStore.putState("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}");
        }
        // With no stored server params, the first update is applied without any timestamp check.
        if (InputStreampValues.isEmpty()) {
            if (this.appType.equals("ERUPEE") && this.riskRules.has("tokens")) {
                this.processTokens(this.riskRules.getJSONObject("tokens"));
            }
            this.storeDenyList(serverData);
            this.applyPurseConfig();
            this.syncTransactionLogs();
            // Params are stored only after tokens, deny list, purse config and logs succeed, so a
            // failure partway leaves the old params, and the next attempt compares against the old
            // timestamp.
            this.sessionStore.putState("ServerRiskParams", serverData.toString());
            this.clearPendingTxn();
        } else {
            JSONObject rulesEngine = new JSONObject(InputStreampValues);
            // The stored params must still verify before their timestamp can be trusted for the
            // comparison.
            if (this.cryptoHelper.verifyJsonSignature(rulesEngine, this.appType, "riskRules", "signature")) {
                JSONObject riskRulesJson = this.cryptoHelper.parseJson(rulesEngine.getString("riskRules"));
                Date payloadAsset = new Date(Long.parseLong(riskRulesJson.getString("timestamp")));
                Date giftData = new Date(Long.parseLong(this.riskRules.getString("timestamp")));
                // Only a strictly newer timestamp is accepted; for example, stored 1000 with
                // incoming 1001 applies, while an equal or lower timestamp throws.
                if (giftData.after(payloadAsset)) {
                    if (this.appType.equals("ERUPEE") && this.riskRules.has("tokens")) {
                        this.processTokens(this.riskRules.getJSONObject("tokens"));
                    }
                    this.storeDenyList(serverData);
                    this.applyPurseConfig();
                    this.syncTransactionLogs();
                    this.sessionStore.putState("ServerRiskParams", serverData.toString());
                    // KYCSTATUS is saved only on this update path, not on the first-time path
                    // above.
                    if (this.appType.equals("ERUPEE") && this.riskRules.has("KYCSTATUS")) {
                        this.sessionStore.putState("KYCSTATUS", this.riskRules.getString("KYCSTATUS"));
                    }
                    this.clearPendingTxn();
                } else {
                    throw new Exception("Could not update State");
                }
            } else {
                throw new Exception("Could not update State");
            }
        }
    }

    public final void syncTransactionLogs() throws JSONException, OfflineException {
        if (this.riskRules.has("CLD")) {
            JSONObject cldArray = this.riskRules.getJSONObject("CLD");
            boolean discoveryFile = false;

            // Acknowledged transaction IDs are removed from the local logs; the flag records
            // whether anything was removed.
            if (cldArray.has("Transaction") && cldArray.getJSONArray("Transaction").length() > 0) {
                this.sessionStore.removeLogEntries("transactionLogs", cldArray.getJSONArray("Transaction"));
                discoveryFile = true;
            }
            // If both arrays are missing or empty, the method returns without touching the
            // handler; if either one has entries, execution goes on to refresh the handler's risk
            // config.
            if (cldArray.has("Exception") && cldArray.getJSONArray("Exception").length() > 0) {
                this.sessionStore.removeLogEntries("exceptionLogs", cldArray.getJSONArray("Exception"));
            } else if (!discoveryFile) {
                return;
            }
            OfflineTransactionHandler handshakeAlgs = this.syncClient;
            if (handshakeAlgs == null) {
                handshakeAlgs = new OfflineTransactionHandler(this.sessionStore, this.cryptoHelper, this.appType);
                this.syncClient = handshakeAlgs;
            }
            handshakeAlgs.initRiskConfig();
        }
    }

    public final void storeDenyList(JSONObject serverData) throws Exception {
        // Both fields must be present, otherwise nothing is stored; a bad signature throws, which
        // makes applyRiskParams fail.
        if (serverData.has("denyList") && serverData.has("signatureDenyList")) {
            String serial = serverData.getString("denyList");
            String inputStream = serverData.getString("signatureDenyList");
            if (!this.cryptoHelper.verifyWithEmbeddedCert(serial, inputStream, this.appType)) {
                throw new Exception("denyList signature mismatch");
            }
            JSONObject innerData = new JSONObject();
            // The list is stored together with its signature so it can be verified again when read
            // later.
            innerData.put("denyList", serverData.getString("denyList"));
            innerData.put("signatureDenyList", serverData.getString("signatureDenyList"));
            this.sessionStore.putState("ServerDenyList", innerData.toString());
        }
    }

    public final void applyPurseConfig() throws JSONException {
        if (this.riskRules.has("PC")) {
            this.riskRules.getJSONObject("PC").toString();
            // Merges into the stored config: incoming keys overwrite and other keys remain, so
            // existing {"A":"1","B":"2"} with received {"B":"5"} becomes {"A":"1","B":"5"}.
            JSONObject existingConfig = new JSONObject(this.sessionStore.getStateValueOrDefault("offlinePurseConfig", "{}"));
            JSONObject receivedConfig = this.riskRules.getJSONObject("PC");

            Iterator<String> iter = receivedConfig.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // Each value is read back with getString, so numbers from the server are stored as
                // strings.
                existingConfig.put(key, receivedConfig.getString(key));
            }
            this.sessionStore.putState("offlinePurseConfig", existingConfig.toString());
        }
    }

    public String getBalanceInfo(String ownerPrincipal, String profilePrincipal, String applicationIdentifierHigh) {
        String agentTracker;
        double signedAccumulation;
        double engineRef;
        JSONObject resultObject;
        try {
            this.buildKeyAlias(ownerPrincipal, profilePrincipal, applicationIdentifierHigh);
            // US symbols force "." as the decimal separator with exactly two places, so 12.5 is
            // formatted as "12.50" in every device locale.
            NumberFormat threadsNumber = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            if (this.appType.equals("ERUPEE")) {
                // getBindingStatus calls buildKeyAlias again and can unbind the device if it
                // cannot read the stored tokens.
                String bindingStatus = this.getBindingStatus(ownerPrincipal, profilePrincipal, applicationIdentifierHigh);
                if (bindingStatus.equals("{\"status\":\"NO_BIND\"}")) {
                    throw new RuntimeException("Device is not Bound");
                } else {
                    TokenMetadata[] suppliedTokens = this.sessionStore.getTokensFiltered(false);
                    JSONArray serverEvidence = new JSONArray();
                    JSONArray engineDocuments = new JSONArray();
                    JSONArray valueString = new JSONArray();

                    double authBalance = 0.0;

                    for (TokenMetadata associatedException : suppliedTokens) {
                        JSONObject mappingElem = new JSONObject();
                        JSONObject pbtEngine = new JSONObject();
                        mappingElem.put("serialNumber", associatedException.getSerialNo());
                        mappingElem.put("denomination", associatedException.getValue());
                        pbtEngine.put("ruleId", associatedException.getTokenRuleId());
                        pbtEngine.put("tokenType", associatedException.getTokenType());
                        mappingElem.put("tag", pbtEngine);

                        // Tokens whose offline-spendable value is 0 are only listed: RCBDC entries
                        // are listed without the tag, and PCBDC entries go to pbtTokens; spendable
                        // RCBDC tokens add their value to the balance.
                        if (associatedException.getOfflineSpendable().intValue() == 0) {
                            switch (associatedException.getTokenType()) {
                                case "RCBDC":
                                    mappingElem.remove("tag");
                                    serverEvidence.put(mappingElem);
                                    break;
                                case "PCBDC":
                                    engineDocuments.put(mappingElem);
                                    break;
                                case "N-PCBDC":
                                case "N-RCBDC":
                                    valueString.put(mappingElem);
                            }
                        } else if (associatedException.getTokenType().equals("RCBDC")) {
                            authBalance += Double.parseDouble(associatedException.getValue());
                        }
                    }

                    // Logs are flushed before the summary is read so that it includes the latest
                    // offline activity.
                    PurseLogManager syncLogic = PurseLogManager.getInstance(this.sessionStore);
                    syncLogic.getState();
                    syncLogic.flushLogs(true);
                    this.sessionStore.flushPendingChanges(Boolean.FALSE);
                    JSONObject signedIntegerSession = this.sessionStore.getOfflineLogSummary();
                    JSONObject transactionalAssociable = new JSONObject();

                    double engineInputStreamAccumulator = 0.0;
                    double sharedPbt = 0.0;
                    if (signedIntegerSession.getDouble("debitAmount") > 0.0 || signedIntegerSession.getDouble("creditAmount") > 0.0) {
                        engineInputStreamAccumulator += signedIntegerSession.getDouble("debitAmount");
                        sharedPbt += signedIntegerSession.getDouble("creditAmount");
                    }

                    JSONObject valueTotalIdentifier = this.cryptoHelper.buildLogCounts(this.sessionStore);
                    transactionalAssociable.put("eRupeeWalletAddress", applicationIdentifierHigh);
                    transactionalAssociable.put("retailTokens", serverEvidence);
                    transactionalAssociable.put("pbtTokens", engineDocuments);
                    transactionalAssociable.put("offlineNonSpendableBalance", threadsNumber.format(sharedPbt));
                    // Spendable balance is spendable RCBDC value minus offline debits, floored at
                    // zero; for example, tokens of 100 and 50 with debit 30 give "120.00", while a
                    // debit of 200 gives "0.00".
                    transactionalAssociable.put("offlineSpendableBalance", threadsNumber.format(Math.max(authBalance - engineInputStreamAccumulator, 0.0)));
                    transactionalAssociable.put("pendingLogsCount", valueTotalIdentifier);
                    return transactionalAssociable.toString();
                }
            } else {
                if (this.appType.equals("UPI")) {
                    JSONObject limitPayload = new JSONObject(this.sessionStore.getStateValue("ServerRiskParams"));
                    if (this.cryptoHelper.verifyJsonSignature(limitPayload, this.appType, "riskRules", "signature")) {
                        JSONObject signedInteger = this.cryptoHelper.parseJson(limitPayload.getString("riskRules"));
                        // A missing BAL makes the parse throw, which the outer catch turns into an
                        // empty string.
                        double limitValue = Float.parseFloat(signedInteger.optString("BAL", ""));
                        agentTracker = this.sessionStore.getStateValue("PendingTxn");
                        resultObject = new JSONObject();
                        // Both an empty value and "[]" mean no pending transactions, so the
                        // pending debit total is zero.
                        if (agentTracker.isEmpty() || agentTracker.equals("[]")) {
                            signedAccumulation = 0.0;
                        } else {
                            JSONArray engineRef2 = new JSONArray(agentTracker);
                            engineRef = 0.0;
                            for (int s = 0; s < engineRef2.length(); s++) {
                                // Only entries whose isCredit is the string "false" count; for
                                // example, debits of 40 and a credit of 10 add up to 40.
                                if (engineRef2.getJSONObject(s).getString("isCredit").equals("false")) {
                                    engineRef += Double.parseDouble(engineRef2.getJSONObject(s).getString("txnAmount"));
                                }
                            }
                            signedAccumulation = engineRef;
                        }

                        PurseLogManager safeSession = PurseLogManager.getInstance(this.sessionStore);
                        safeSession.getState();
                        safeSession.flushLogs(true);
                        this.sessionStore.flushPendingChanges(Boolean.FALSE);
                        JSONObject pendingStamp = this.sessionStore.getOfflineLogSummary();

                        double cdLocation = 0.0;
                        if (pendingStamp.getDouble("debitAmount") > 0.0 || pendingStamp.getDouble("creditAmount") > 0.0) {
                            signedAccumulation += pendingStamp.getDouble("debitAmount");
                            cdLocation += pendingStamp.getDouble("creditAmount");
                        }

                        JSONObject containerXml = this.cryptoHelper.buildLogCounts(this.sessionStore);
                        // Balance is BAL minus pending debits plus logged debits, floored at zero;
                        // for example, 500 − (40 + 60) gives "400.00".
                        resultObject.put("balance", threadsNumber.format(Math.max(limitValue - signedAccumulation, 0.0)));
                        resultObject.put("nonSpendableBalance", threadsNumber.format(cdLocation));
                        resultObject.put("pendingLogsCount", containerXml);
                        agentTracker = resultObject.toString();
                        return String.format(Locale.US, agentTracker);
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        } catch (Exception exceptionMatrix) {
            agentTracker = "";
            return agentTracker;
        }
    }

    public final void clearPendingTxn() throws JSONException {
        // Empty is the value that getBindingStatus treats as no sync required.
        this.sessionStore.putState("PendingTxn", "");
    }

    public String getBindingStatus(String ownerPrincipal, String profilePrincipal, String applicationIdentifierHigh) {
        try {
            String trackerId = this.buildKeyAlias(ownerPrincipal, profilePrincipal, applicationIdentifierHigh);
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);

            // A missing keystore alias means the device was never bound, or was unbound under this
            // identity.
            if (!ks.containsAlias(trackerId)) {
                return "{\"status\":\"NO_BIND\"}";
            } else {
                JSONObject limitYml = new JSONObject(this.sessionStore.getStateValue("ServerRiskParams"));
                if (this.cryptoHelper.verifyJsonSignature(limitYml, this.appType, "riskRules", "signature")) {
                    boolean rangeParam = false;
                    String declareTextNode = this.sessionStore.getStateValue("PendingTxn");

                    // Any non-empty value, including "[]", reports syncRequired as "true".
                    if (!declareTextNode.isEmpty()) {
                        rangeParam = true;
                    }
                    String amount = rangeParam ? "true" : "false";

                    JSONObject containerTarget = new JSONObject();
                    containerTarget.put("status", "BOUND");
                    containerTarget.put("syncRequired", amount);

                    JSONObject riskingDeclarationStore = this.cryptoHelper.parseJson(limitYml.getString("riskRules"));
                    JSONObject schemaList = new JSONObject();
                    // LTL takes precedence, and only one of the two limits is reported; EOT
                    // becomes an empty string if it is absent.
                    if (riskingDeclarationStore.has("LTL")) {
                        schemaList.put("LiteTransactionLimit", riskingDeclarationStore.optString("LTL"));
                    } else if (riskingDeclarationStore.has("ETL")) {
                        schemaList.put("ErupeeTransactionLimit", riskingDeclarationStore.optString("ETL"));
                    }

                    schemaList.put("EnableOfflineTransaction", riskingDeclarationStore.optString("EOT"));
                    containerTarget.put("riskRules", schemaList);

                    if (this.appType.equals("ERUPEE")) {
                        try {
                            // For "ERUPEE", failing to read the stored tokens unbinds the device
                            // and reports NO_BIND, so this status query can delete keys and vault
                            // data.
                            this.sessionStore.getStoredTokens();
                        } catch (Exception e) {
                            this.unbindDevice(ownerPrincipal, profilePrincipal, applicationIdentifierHigh);
                            return "{\"status\":\"NO_BIND\"}";
                        }
                        containerTarget.put("kycStatus", this.sessionStore.getStateValueOrDefault("KYCSTATUS", "NONE"));
                    }

                    return containerTarget.toString();
                } else {
                    return "{\"status\":\"NO_BIND\"}";
                }
            }
        } catch (Exception exceptionMatrix) {
            return "{\"status\":\"NO_BIND\"}";
        }
    }

    public final void applyTokenUpdates(JSONArray serverTokens) throws JSONException {
        Map<String, JSONObject> serverTokenMap = new HashMap();
        int i = 0;
        // Tokens are keyed by server id; if ids are duplicated, the later entry replaces the
        // earlier one.
        for (; i < serverTokens.length(); ++i) {
            JSONObject jsonString = serverTokens.getJSONObject(i);
            serverTokenMap.put(jsonString.getString("id"), jsonString);
        }
        Map<String, JSONObject> localTokens = new HashMap();
        ArrayList<TokenMetadata> tokenOperations = new ArrayList();
        JSONArray mismatchedTokens = new JSONArray();
        JSONArray tokensToImport = new JSONArray();
        for (TokenMetadata offlineToken : this.sessionStore.getAllTokens()) {
            JSONObject localToken = new JSONObject();
            localToken.put("isAvailable", offlineToken.getAvailable());
            localToken.put("tokenType", offlineToken.getTokenType());
            localToken.put("tag", offlineToken.getTagHash());
            localTokens.put(offlineToken.getRowId(), localToken);
            JSONObject serverToken = serverTokenMap.get(offlineToken.getRowId());
            // A token that is locally unavailable but still on the server gets the UNLOCK tag.
            if (serverToken != null && offlineToken.getAvailable().intValue() == 0) {
                offlineToken.setTag("UNLOCK");
                tokenOperations.add(offlineToken);
            }
            // A local token that the server no longer lists gets the DELETE tag.
            if (offlineToken.getRowId() != null && !serverTokenMap.containsKey(offlineToken.getRowId())) {
                offlineToken.setTag("DELETE");
                tokenOperations.add(offlineToken);
            }
            if (serverToken != null) {
                String tokenType = offlineToken.getTokenType();
                // An N-PCBDC or N-RCBDC token that the server still lists is converted to PCBDC or
                // RCBDC.
                if (Objects.equals(tokenType, "N-RCBDC") || Objects.equals(tokenType, "N-PCBDC")) {
                    switch (tokenType) {
                        case "N-PCBDC":
                            offlineToken.setTokenType("PCBDC");
                            break;
                        case "N-RCBDC":
                            offlineToken.setTokenType("RCBDC");
                    }
                    offlineToken.setTag("UPDATE_TOKEN_TYPE");
                    tokenOperations.add(offlineToken);
                }
                String r = this.cryptoHelper.sha256Encoded(serverToken.optString("tag", ""));
                // The local tag is stored as a SHA-256 hash, so the server's tag is hashed before
                // comparing; on a mismatch the local copy is deleted and the server copy is queued
                // for re-import.
                if (!localToken.getString("tag").equals(r)) {
                    offlineToken.setTag("DELETE");
                    tokenOperations.add(offlineToken);
                    mismatchedTokens.put(serverToken);
                }
            }
        }
        // Operations run before imports so that mismatched tokens are deleted before being
        // re-imported under the same id.
        this.keyRecords.applyOperations(tokenOperations);
        for (Map.Entry<String, JSONObject> reference : serverTokenMap.entrySet()) {
            // Server tokens with no local counterpart are queued for import.
            if (localTokens.get(reference.getKey()) == null) {
                tokensToImport.put(reference.getValue());
            }
        }
        if (mismatchedTokens.length() > 0) {
            for (int charBitmap = 0; charBitmap < mismatchedTokens.length(); ++charBitmap) {
                tokensToImport.put(mismatchedTokens.get(charBitmap));
            }
        }
        if (tokensToImport.length() > 0) {
            this.sessionStore.importTokens(tokensToImport);
        }
    }

    public final void processTokens(JSONObject tokenUpdates) throws JSONException {
        // The IDs to remove are gathered and handed over as one list.
        if (tokenUpdates.has("removeTokens") && tokenUpdates.getJSONArray("removeTokens").length() > 0) {
            JSONArray removeList = tokenUpdates.getJSONArray("removeTokens");
            ArrayList<String> removeIds = new ArrayList<>();
            for (int i = 0; i < removeList.length(); i++) {
                removeIds.add(removeList.getString(i));
            }
            if (!removeIds.isEmpty()) {
                this.sessionStore.saveTokenList(removeIds);
            }
        }
        if (tokenUpdates.has("addTokens") && tokenUpdates.getJSONArray("addTokens").length() > 0) {
            JSONArray addList = tokenUpdates.getJSONArray("addTokens");
            for (int i = 0; i < addList.length(); i++) {
                JSONObject tokenJson = addList.getJSONObject(i);
                String tag = tokenJson.optString("tag", "");
                TokenMetadata existingToken = this.sessionStore.getToken(tokenJson.getString("id"));
                // An unknown id is imported, an existing unavailable token is deleted and not
                // re-imported, and an existing normal token is replaced only when its tag hash
                // differs.
                if (existingToken == null) {
                    this.sessionStore.importToken(tokenJson);
                } else if (existingToken.getAvailable().equals(0)) {
                    this.sessionStore.deleteToken(existingToken);
                } else if (!existingToken.getTokenType().equals("N-RCBDC") && !existingToken.getTokenType().equals("N-PCBDC")) {
                    if (!existingToken.getTagHash().equals(this.cryptoHelper.sha256Encoded(tag))) {
                        this.sessionStore.removeTokenState(existingToken.getRowId());
                        this.sessionStore.importToken(tokenJson);
                    }
                } else {
                    // N-type tokens are passed to saveTokenType with their current type,
                    // unchanged.
                    this.sessionStore.saveTokenType(existingToken.getRowId(), existingToken.getTokenType());
                }
            }
        }
        // Full reconciliation with orgTokens runs only when the log count is zero.
        if (tokenUpdates.has("orgTokens") && this.cryptoHelper.countLogs(this.sessionStore) == 0) {
            this.applyTokenUpdates(tokenUpdates.getJSONArray("orgTokens"));
        }
    }

    public final String generateSessionKey() throws NoSuchAlgorithmException {
        KeyGenerator signedAsset = KeyGenerator.getInstance("AES");
        // Generates a 256-bit (32-byte) AES key and returns its encoded bytes converted by
        // bytesToHex.
        signedAsset.init(256);
        SecretKey giftLength = signedAsset.generateKey();
        byte[] valueText = giftLength.getEncoded();
        return this.cryptoHelper.bytesToHex(valueText);
    }

    public final String generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator signedAsset = KeyGenerator.getInstance("AES");
        // Same 256-bit generation as generateSessionKey; each call yields independent random
        // bytes.
        signedAsset.init(256);
        SecretKey giftLength = signedAsset.generateKey();
        byte[] valueText = giftLength.getEncoded();
        return this.cryptoHelper.bytesToHex(valueText);
    }

    public boolean applyEncryptedPayload(String MockUtility, String ds, String auth_object, String textLength) {
        try {
            this.buildKeyAlias(MockUtility, ds, auth_object);
            String vaultInvalidation = this.sessionStore.getStateValue("AES" + this.appType);
            // The payload is decrypted with the vault's AES key before the signature check, so a
            // wrong key fails here and returns false.
            JSONObject processFiles = new JSONObject(this.cryptoHelper.decryptAesGcm(textLength, vaultInvalidation));
            String Upperseveranceinteger = processFiles.getString("riskRules");
            String reference = processFiles.getString("signature");
            if (this.cryptoHelper.verifyWithEmbeddedCert(Upperseveranceinteger, reference, this.appType)) {
                this.riskRules = this.cryptoHelper.parseJson(Upperseveranceinteger);
                // ACSTATUS "DA" unbinds the device instead of applying rules, and true is still
                // returned whatever unbindDevice reports; a missing ACSTATUS throws and returns
                // false.
                if (this.riskRules.getString("ACSTATUS").equals("DA")) {
                    this.unbindDevice(MockUtility, ds, auth_object);
                } else {
                    this.applyRiskParams(processFiles);
                    this.sessionStore.flushPendingChanges(Boolean.TRUE);
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean removeKeyEntry(String frag, String index, String ref, String initializationFile) {
        try {
            // The alias is pipe-joined rather than hashed through buildKeyAlias, so it matches
            // only entries created under this exact form.
            String id = frag + "|" + ref + "|" + initializationFile;

            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);

            // Returns true only when the alias existed and was deleted.
            if (ks.containsAlias(id)) {
                ks.deleteEntry(id);

                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final boolean verifyHmac(String dataInputStream, String gapValue, String cap, String context, String augmentModel) {
        try {
            String structuralReference = this.keyRecords.getToken();
            byte[] coreObject = this.cryptoHelper.hexToBytes(structuralReference);
            byte[] settingInit = Base64Util.decode(augmentModel, 2);
            byte[] user = Base64Util.decode(dataInputStream, 0);
            // Decrypts the supplied MAC with the stored key, using the Base64 IV, and compares it
            // with a salted SHA-256 of "a|b|c" computed with the IV string as salt.
            byte[] i = this.cryptoHelper.decryptAesGcmBytes(user, coreObject, settingInit);
            String authToken = Base64Util.encode(i, 0);
            String clientId = gapValue + "|" + cap + "|" + context;
            byte[] superCheckedVersion = this.cryptoHelper.sha256SaltedBytes(clientId, augmentModel);
            String flowState = Base64Util.encode(superCheckedVersion, 0);
            return flowState.equalsIgnoreCase(authToken);
        } catch (Exception exceptionMatrix) {
            exceptionMatrix.getLocalizedMessage();
            return false;
        }
    }

    public static boolean isLibraryLoaded() {
        // Reads the shared static flag, so it reflects the most recent load attempt by any
        // instance.
        return libraryLoaded;
    }
}
