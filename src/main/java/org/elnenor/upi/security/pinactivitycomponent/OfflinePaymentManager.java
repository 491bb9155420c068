/*
 * Keeps an offline wallet on the device for two wallet types, "ERUPEE" and "UPI": it binds the
 * wallet to a customer, applies server-signed state, reports balances and binding status, and
 * builds encrypted key-exchange and consent payloads. Almost every public entry point first calls
 * prepareKeyAlias, which hashes the customer identifiers into a key alias and rebinds the shared
 * secureStorage field to the vault for that alias, so the vault must be selected this way before
 * it is read or written. Signed state reaches the vault through importSignedState or
 * processRiskResponse; both set riskRules and then call applyServerState. applyServerState checks
 * the stored state's signature and timestamp, then applies token changes, the deny list, the purse
 * config and log cleanup. Balance and binding queries read the stored ServerRiskParams back and
 * verify its signature again before they answer.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.util.Base64;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseComponent;

/**
 * Holds mutable state that persists between calls: secureStorage points at whichever vault the
 * last prepareKeyAlias call selected, and riskRules holds the rules of the last verified server
 * response. Methods that read these fields depend on the calls made before them.
 */
public class OfflinePaymentManager extends BaseComponent {

    public final Context context;
    public final String walletType;
    /**
     * Database for this context and wallet type that holds key triples (AES key hex, HMAC key,
     * date) written by buildEncryptedPayload; buildConsentData reads the first triple and
     * verifyHmac reads its key through getToken.
     */
    public final SecureDbHelper tokenRepository;
    public final CryptoHelper cryptoHelper;
    /**
     * Null until importSignedState or processRiskResponse parses a verified response, so
     * syncOfflinePurseConfig, syncTransactionLogs and applyServerState need one of those to run
     * first.
     */
    public JSONObject riskRules;
    /**
     * Created lazily by invokeServerFlow or syncTransactionLogs; applyServerState sets it back to
     * null so the next use builds a handler over the current vault.
     */
    public OfflineTransactionHandler syncClient = null;
    /**
     * Assigned only by prepareKeyAlias and replaced on each call, so it is null until the first
     * call.
     */
    public OfflineVault secureStorage;
    /**
     * Counts load attempts made by this instance; loadNativeLibrary stops scheduling attempts once
     * it reaches 3.
     */
    public int retryCount = 0;
    public ExecutorService loaderExecutor;
    /**
     * Static, so one load result is shared by every instance; it is written from the loader
     * thread.
     */
    public static boolean libraryLoaded;

    public OfflinePaymentManager(Context context, String walletType) {
        this.context = context;
        this.walletType = walletType;
        this.tokenRepository = SecureDbHelper.getInstance(context, walletType);
        this.cryptoHelper = new CryptoHelper(context);
        // Starts the native load on a background thread, so isLibraryLoaded can still return false
        // right after the constructor returns.
        loadNativeLibrary();
    }

    public static boolean isLibraryLoaded() {
        return libraryLoaded;
    }

    /**
     * Merges the "PC" object of riskRules into the stored "offlinePurseConfig" JSON. Incoming keys
     * overwrite stored keys of the same name, and other stored keys are kept. For example, stored
     * {"A":"1","B":"2"} and incoming {"B":"3","C":"4"} give {"A":"1","B":"3","C":"4"}. Nothing
     * changes when riskRules has no "PC".
     */
    public final void syncOfflinePurseConfig() throws JSONException {
        if (riskRules.has("PC")) {
            riskRules.getJSONObject("PC").toString();
            // "{}" is the default when nothing is stored yet, so the first sync simply copies the
            // incoming keys.
            String currentPcJson = secureStorage.getStateValueOrDefault(
                    "offlinePurseConfig", "{}");

            JSONObject mergedPcConfig = new JSONObject(currentPcJson);
            JSONObject incomingPcConfig = riskRules.getJSONObject("PC");

            for (Iterator<String> it = incomingPcConfig.keys(); it.hasNext(); ) {
                String key = it.next();
                mergedPcConfig.put(key, incomingPcConfig.getString(key));
            }

            secureStorage.putState("offlinePurseConfig", mergedPcConfig.toString());
        }
    }

    /**
     * Returns the offline balance summary of the bound device as a JSON string.
     *
     * @param customerId        unique customer identifier
     * @param mobileNumber      customer mobile number
     * @param virtualPrivateAddn wallet address, also part of the key alias
     * @return JSON string with the balance summary, or an empty string on failure
     */
    public String getOfflineBalanceJson(String customerId, String mobileNumber, String virtualPrivateAddn) {
        // Stays empty unless the UPI branch finishes; the ERUPEE branch returns directly, and any
        // exception in either branch ends with this empty string.
        String result = "";
        try {
            // Selects the vault for this customer, mobile number and wallet address before any
            // secureStorage access below.
            prepareKeyAlias(customerId, mobileNumber, virtualPrivateAddn);
            // US symbols force '.' as the decimal separator, and the pattern gives two decimals:
            // 12.5 becomes "12.50" and 0 becomes "0.00".
            NumberFormat decimalFormat = new DecimalFormat("0.00",
                    new DecimalFormatSymbols(Locale.US));
            if (walletType.equals("ERUPEE")) {
                // Passes the wallet address in the bankId slot, which matches the alias built
                // above, so the binding check looks at the same vault. The result must be exactly
                // the NO_BIND JSON to stop here; the BOUND JSON passes through.
                if (getBindingStatus(customerId, mobileNumber, virtualPrivateAddn).equals("{\"status\":\"NO_BIND\"}")) {
                    throw new RuntimeException("Device is not Bound");
                }
                TokenMetadata[] tokenMetadata = secureStorage.getTokensFiltered(false);
                JSONArray activeArray = new JSONArray();
                JSONArray pbtArray = new JSONArray();
                JSONArray dormantArray = new JSONArray();
                double tokenSum = 0.0;
                // Each token becomes an object with serial number, denomination and a tag holding
                // rule id and type.
                for (TokenMetadata e : tokenMetadata) {
                    JSONObject tokenObject = new JSONObject();
                    JSONObject tagObject = new JSONObject();

                    tokenObject.put("serialNumber", e.getSerialNo());
                    tokenObject.put("denomination", e.getValue());
                    tagObject.put("ruleId", e.getTokenRuleId());
                    tagObject.put("tokenType", e.getTokenType());
                    tokenObject.put("tag", tagObject);

                    // Tokens with a non-zero offlineSpendable only add to the spendable sum (RCBDC
                    // only) and are not listed. Tokens with zero are sorted into arrays by type.
                    // For example, spendable RCBDC tokens of 100 and 50 give tokenSum 150.
                    if (e.getOfflineSpendable() != 0) {
                        if (e.getTokenType().equals("RCBDC")) {
                            tokenSum += Double.parseDouble(e.getValue());
                        }
                        continue;
                    }
                    String type = e.getTokenType();
                    // RCBDC tokens are listed without their tag, PCBDC tokens keep their tag, the
                    // two N- types go to dormantArray, and any other type is dropped.
                    switch (type) {
                        case "RCBDC":
                            tokenObject.remove("tag");
                            activeArray.put(tokenObject);
                            break;
                        case "PCBDC":
                            pbtArray.put(tokenObject);
                            break;
                        case "N-RCBDC":
                        case "N-PCBDC":
                            dormantArray.put(tokenObject);
                            break;
                    }
                }
                // Pending logs and then pending vault changes are written before the summary is
                // read, so the totals below are taken after those writes.
                PurseLogManager purseLogManager = PurseLogManager.getInstance(secureStorage);
                purseLogManager.getState();
                purseLogManager.flushLogs(true);
                secureStorage.flushPendingChanges(Boolean.FALSE);
                JSONObject summary = secureStorage.getOfflineLogSummary();
                double debitSum = 0.0;
                double creditSum = 0.0;
                // The sums start at zero, so this check only decides whether the summary amounts
                // get added.
                if (summary.getDouble("debitAmount") > 0.0 || summary.getDouble("creditAmount") > 0.0) {
                    debitSum = debitSum + summary.getDouble("debitAmount");
                    creditSum = creditSum + summary.getDouble("creditAmount");
                }
                JSONObject pendingLogs = cryptoHelper.buildLogCounts(secureStorage);
                JSONObject resp = new JSONObject();
                resp.put("eRupeeWalletAddress", virtualPrivateAddn);
                resp.put("retailTokens", activeArray);
                resp.put("pbtTokens", pbtArray);
                resp.put("offlineNonSpendableBalance", decimalFormat.format(creditSum));
                // Spendable balance is the token sum minus offline debits, floored at zero: 150 in
                // tokens with 40 debited gives "110.00", and with 170 debited gives "0.00".
                // Offline credits are reported separately as non-spendable.
                resp.put("offlineSpendableBalance", decimalFormat.format(Math.max(tokenSum - debitSum, 0.0)));
                resp.put("pendingLogsCount", pendingLogs);
                return resp.toString();
            } else if (walletType.equals("UPI")) {
                // For UPI the balance comes from the "BAL" rule of the stored signed
                // ServerRiskParams. If the signature check fails, the result stays empty.
                JSONObject signedRiskRules = new JSONObject(secureStorage.getStateValue("ServerRiskParams"));
                if (cryptoHelper.verifyJsonSignature(signedRiskRules, walletType, "riskRules", "signature")) {
                    JSONObject rules = cryptoHelper.parseJson(signedRiskRules.getString("riskRules"));
                    // BAL is parsed as a float and widened to double, so it keeps float precision.
                    // A missing BAL parses "" and throws, which ends in the empty result.
                    double balance = Float.parseFloat(rules.optString("BAL", ""));
                    String pendingTxns = secureStorage.getStateValue("PendingTxn");
                    JSONObject responseObj = new JSONObject();
                    double debitAmount = 0.0;
                    // An empty string (what clearPendingTxn writes) or "[]" means there are no
                    // pending transactions; only entries whose isCredit is the text "false" reduce
                    // the balance.
                    if (!pendingTxns.isEmpty() && !pendingTxns.equals("[]")) {
                        JSONArray pendingArray = new JSONArray(pendingTxns);
                        for (int j = 0; j < pendingArray.length(); j++) {
                            if (pendingArray.getJSONObject(j).getString("isCredit").equals("false")) {
                                debitAmount += Double.parseDouble(pendingArray.getJSONObject(j).getString("txnAmount"));
                            }
                        }
                    }
                    PurseLogManager purseLogManager = PurseLogManager.getInstance(secureStorage);
                    purseLogManager.getState();
                    purseLogManager.flushLogs(true);
                    secureStorage.flushPendingChanges(Boolean.FALSE);
                    JSONObject offlineSummary = secureStorage.getOfflineLogSummary();
                    double offlineCredit = 0.0;
                    if (offlineSummary.getDouble("debitAmount") > 0.0 || offlineSummary.getDouble("creditAmount") > 0.0) {
                        debitAmount = debitAmount + offlineSummary.getDouble("debitAmount");
                        offlineCredit = offlineCredit + offlineSummary.getDouble("creditAmount");
                    }
                    JSONObject pendingLogs = cryptoHelper.buildLogCounts(secureStorage);
                    // For example, BAL 500 with 120 in pending debits and 30 in offline log debits
                    // gives "350.00"; the result is floored at zero the same way as the ERUPEE
                    // balance.
                    responseObj.put("balance", decimalFormat.format(Math.max(balance - debitAmount, 0.0)));
                    responseObj.put("nonSpendableBalance", decimalFormat.format(offlineCredit));
                    responseObj.put("pendingLogsCount", pendingLogs);
                    result = String.format(Locale.US, responseObj.toString());
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Verifies a signed parameter bundle and applies the state and device
     * certificates it contains.
     *
     * @param customerId       unique customer identifier
     * @param mobileNumber     customer mobile number
     * @param bankId           unique bank identifier
     * @param signedBundle     server-signed parameter bundle
     * @return {@code true} if the bundle was verified and applied
     */
    public boolean importSignedState(String customerId, String mobileNumber, String bankId, String signedBundle) {
        boolean fulfilled = false;
        try {
            // The bundle's parameter payloads are joined in list order and checked as one signed
            // string against the list code before any of them is decrypted.
            XmlSignatureParser bundle = new XmlSignatureParser(signedBundle);
            List<NamedPayload> paramList = bundle.getParams();

            StringBuilder sigBuilder = new StringBuilder();
            for (NamedPayload param : paramList) {
                sigBuilder.append(param.payload);
            }

            if (cryptoHelper.verifyWithEmbeddedCert(sigBuilder.toString(), bundle.getParamListCode(), walletType)) {
                // The bank id picks the vault here, so it must match the id used when the device
                // was bound.
                prepareKeyAlias(customerId, mobileNumber, bankId);
                // The session key is stored under "AES" plus the wallet type, for example
                // "AESUPI".
                String aesKey = secureStorage.getStateValue("AES" + walletType);
                // An empty parameter list leaves the result false even when the signature is
                // valid.
                if (!paramList.isEmpty()) {

                    for (int k = 0; k < paramList.size(); k++) {
                        NamedPayload item1 = paramList.get(k);
                        String decryptedString;
                        // Parameters with any other name are skipped, but the flush below still
                        // runs for them.
                        switch (item1.getName()) {
                            case "STATE":
                                decryptedString =
                                        cryptoHelper.decryptAesGcm(item1.payload, aesKey);
                                JSONObject StateObject = new JSONObject(decryptedString);
                                // riskRules must be set before applyServerState, which reads it
                                // for timestamps, tokens, the purse config and logs.
                                riskRules = cryptoHelper.parseJson(StateObject.getString("riskRules"));

                                applyServerState(StateObject);
                                break;
                            case "DEVICE-CERT":
                                decryptedString =
                                        cryptoHelper.decryptAesGcm(item1.payload, aesKey);
                                secureStorage.putState(
                                        "DeviceCertificate",
                                        decryptedString);
                                break;
                            case "DEVICE-CERT-OFFLINE":
                                decryptedString =
                                        cryptoHelper.decryptAesGcm(item1.payload, aesKey);
                                secureStorage.putState(
                                        "DeviceCertificateOffline",
                                        decryptedString);
                                break;
                        }
                        // Each parameter is flushed as soon as it is handled. If a later one
                        // throws, the earlier ones stay written, but the method returns false.
                        secureStorage.flushPendingChanges(Boolean.TRUE);
                    }
                    fulfilled = true;
                }
            }
        } catch (Exception ignored) {
        }
        return fulfilled;
    }

    public final void applyServerState(JSONObject StateObject) throws Exception {
        // Dropping the handler makes the next invokeServerFlow or syncTransactionLogs build a new
        // one over the updated state.
        syncClient = null;
        String storedState = secureStorage.getStateValue("ServerRiskParams");
        String clientRiskRules = secureStorage.getStateValue("ClientRiskRules");
        // Seeds the client counters with "0" values the first time state is applied, when nothing
        // is stored under ClientRiskRules yet.
        if (clientRiskRules.isEmpty()) {
            secureStorage.putState("ClientRiskRules",
                    "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}");
        }
        // No stored server state yet
        if (storedState.isEmpty()) {
            // First-time path: with no stored state there is no signature or timestamp to compare,
            // so the incoming state is applied directly.
            if (walletType.equals("ERUPEE") && riskRules.has("tokens")) {
                applyTokenChanges(riskRules.getJSONObject("tokens"));
            }
            applyDenyList(StateObject);
            syncOfflinePurseConfig();
            syncTransactionLogs();
            secureStorage.putState("ServerRiskParams",
                    StateObject.toString());
            clearPendingTxn();
            return;
        }
        // Update path: the stored state must verify, and the incoming timestamp must be strictly
        // later. Equal timestamps are rejected, so replaying the same response (stored 1000, new
        // 1000) throws.
        JSONObject signedRiskRules = new JSONObject(storedState);
        // Stored state failed verification
        if (!cryptoHelper.verifyJsonSignature(signedRiskRules, walletType, "riskRules", "signature")) {
            throw new Exception("Could not update State");
        }
        JSONObject storedRules = cryptoHelper.parseJson(signedRiskRules.getString("riskRules"));
        // Timestamps are millisecond counts held as strings in the rules.
        Date oldTs = new Date(Long.parseLong(storedRules.getString("timestamp")));
        Date newTs = new Date(Long.parseLong(riskRules.getString("timestamp")));
        if (!newTs.after(oldTs)) {
            throw new Exception("Could not update State");
        }
        //Applying Server State Params
        if (walletType.equals("ERUPEE") && riskRules.has("tokens")) {
            applyTokenChanges(riskRules.getJSONObject("tokens"));
        }

        // A deny-list signature mismatch throws here, which stops the method before
        // ServerRiskParams is replaced.
        applyDenyList(StateObject);
        syncOfflinePurseConfig();
        syncTransactionLogs();

        secureStorage.putState("ServerRiskParams",
                StateObject.toString());
        // KYCSTATUS is only saved on this update path; the first-time path above does not store
        // it.
        if (walletType.equals("ERUPEE") && riskRules.has("KYCSTATUS")) {
            secureStorage.putState("KYCSTATUS", riskRules.getString("KYCSTATUS"));
        }
        // Clearing pending transactions means later balance queries no longer subtract them.
        clearPendingTxn();
    }

    /**
     * Removes the device binding and deletes all associated keys and tokens.
     *
     * @param customerId       unique customer identifier
     * @param mobileNumber     customer mobile number
     * @param bankId    unique bank identifier
     * @return {@code true} if the device was unbound successfully
     */
    public boolean unbindDevice(String customerId, String mobileNumber, String bankId) {
        boolean fulfilled = false;
        try {
            // The alias also selects the vault that is reset below.
            String keyAlias = prepareKeyAlias(customerId, mobileNumber, bankId);
            // Runs before anything is deleted; if it throws, the catch returns false and the keys
            // and vault stay untouched.
            cryptoHelper.checkLogsSynced(secureStorage);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(keyAlias);
            // Bound devices also hold a second Keystore key whose alias adds the "-OFFLINE"
            // suffix.
            keyStore.deleteEntry(keyAlias + "-OFFLINE");

            secureStorage.resetVault();
            if (walletType.equals("ERUPEE")) {
                // Only ERUPEE wallets keep a token table to drop.
                secureStorage.dropTokenTable();
            }
            secureStorage.flushPendingChanges(Boolean.TRUE);
            fulfilled = true;
        } catch (Exception ignored) {
        }
        return fulfilled;
    }

    /**
     * Returns the version information for the wallet type.
     *
     * @return version string
     */
    public String getDeviceInfo() {
        return cryptoHelper.buildVersionString(walletType);
    }

    /**
     * Returns the binding status of the device for the given customer.
     *
     * @param customerId       unique customer identifier
     * @param mobileNumber     customer mobile number
     * @param bankId    unique bank identifier
     * @return JSON string containing the binding status (BOUND or NO_BIND)
     */
    public String getBindingStatus(String customerId, String mobileNumber, String bankId) {
        // Returned whenever the key is absent, the stored state fails verification, or anything
        // throws.
        String result = "{\"status\":\"NO_BIND\"}";
        try {
            String keyAlias = prepareKeyAlias(customerId, mobileNumber, bankId);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The presence of the hashed alias in the Android Keystore is what counts as bound.
            if (keyStore.containsAlias(keyAlias)) {
                JSONObject signedRiskRules =
                        new JSONObject(secureStorage.getStateValue("ServerRiskParams"));
                if (cryptoHelper.verifyJsonSignature(signedRiskRules, walletType, "riskRules", "signature")) {
                    // Any non-empty PendingTxn value, including "[]", reports syncRequired as
                    // "true".
                    String syncRequiredStr =
                            !secureStorage.getStateValue("PendingTxn").isEmpty()
                                    ? "true" : "false";
                    JSONObject statusObject = new JSONObject();
                    statusObject.put("status", "BOUND");
                    statusObject.put("syncRequired", syncRequiredStr);

                    JSONObject rawRules = cryptoHelper.parseJson(signedRiskRules.getString("riskRules"));
                    JSONObject rules = new JSONObject();

                    // Only one limit is reported: LTL when present, otherwise ETL. EOT is read
                    // with optString, so it becomes "" when missing.
                    if (rawRules.has("LTL")) {
                        rules.put("LiteTransactionLimit", rawRules.optString("LTL"));
                    } else if (rawRules.has("ETL")) {
                        rules.put("ErupeeTransactionLimit", rawRules.optString("ETL"));
                    }
                    rules.put("EnableOfflineTransaction", rawRules.optString("EOT"));
                    statusObject.put("riskRules", rules);

                    if (walletType.equals("ERUPEE")) {
                        try {
                            // A failed token read unbinds the device as a side effect of this
                            // status query and returns NO_BIND.
                            secureStorage.getStoredTokens();
                        } catch (Exception e) {
                            unbindDevice(customerId, mobileNumber, bankId);
                            return result;
                        }
                        String kyc = secureStorage.getStateValueOrDefault(
                                "KYCSTATUS", "NONE");
                        statusObject.put("kycStatus", kyc);
                    }
                    result = statusObject.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Loads the native secure library, making at most three attempts.
     */
    public final void loadNativeLibrary() {
        // Allows at most three attempts per instance, counting retries scheduled after failures.
        if (retryCount < 3) {
            retryCount++;
            if (loaderExecutor != null) {
                // Stops the previous attempt's executor before a new one is created.
                loaderExecutor.shutdownNow();
            }
            loaderExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            });
            // Loading runs off the caller's thread; libraryLoaded is set only when loadLibrary
            // returns normally.
            loaderExecutor.submit(() -> {
                try {
                    Log.e("Challenge", "Library loaded Started");
                    long startTime = System.currentTimeMillis();
                    System.loadLibrary("SecureComponent");
                    long duration = System.currentTimeMillis() - startTime;
                    Log.e("Challenge", "Library Loaded Successfully in " + duration + "ms");
                    libraryLoaded = true;
                } catch (Exception ex) {
                    // On an exception the flag is cleared and another attempt goes through
                    // loadNativeLibrary, which counts against the same limit.
                    libraryLoaded = false;
                    loaderExecutor.shutdownNow();
                    loadNativeLibrary();
                }
            });
        } else {
            // After three attempts the flag is forced to false.
            libraryLoaded = false;
        }
    }

    /**
     * Returns the availability and eligibility status of the component.
     *
     * @param libLoaded whether the native library has been loaded
     * @return JSON string containing status, errorCode, and isLibraryLoaded
     */
    public String getStatusJson(boolean libLoaded) {
        // Stays empty only if building the JSON throws.
        String result = "";
        try {
            JSONObject resp = new JSONObject();
            int status = ConnectivityReceiver.getReadyState();
            // Eligibility is read from the "DataERUPEE" preferences whatever the wallet type of
            // this instance, and defaults to false.
            boolean eligible = context.getSharedPreferences("DataERUPEE", Context.MODE_PRIVATE).getBoolean("EC_SUPPORTED", false);
            // Without eligibility, the readiness status is overridden to 0 and a fixed error code
            // is reported; when eligible but not ready, the receiver's status text is used as the
            // error code.
            if (!eligible) {
                status = 0;
                resp.put("errorCode", "81003");
            } else if (status == 0) {
                resp.put("errorCode", ConnectivityReceiver.getStatusText());
            }
            resp.put("status", Integer.toString(status));
            // Echoes the argument rather than the static libraryLoaded flag.
            resp.put("isLibraryLoaded", libLoaded);
            result = resp.toString();
        } catch (JSONException e) {
            e.getMessage();
        }
        return result;
    }

    public final String prepareKeyAlias(String customerId, String mobileNumber, String bankId)
            throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Joins the ids and wallet type without separators and hashes the result; for example
        // "M","C","B" with UPI hash "MCBUPI". The same inputs always give the same alias, and so
        // the same vault.
        String rawAlias = mobileNumber + customerId + bankId + walletType;
        String keyAlias = cryptoHelper.sha256Encoded(rawAlias);
        // Rebinds the shared secureStorage field on every call, so the last caller's identifiers
        // decide which vault later methods use.
        secureStorage = OfflineVault.getInstance(keyAlias, context, walletType, bankId);
        return keyAlias;
    }

    /**
     * Generates a 256-bit AES session key as a hex string.
     *
     * @return hex-encoded AES session key
     * @throws NoSuchAlgorithmException if AES is not available
     */
    public final String generateSessionKey() throws NoSuchAlgorithmException {
        // A 256-bit key is 32 random bytes, returned in hex form.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        byte[] keyBytes = keyGenerator.generateKey().getEncoded();
        return cryptoHelper.bytesToHex(keyBytes);
    }

    /**
     * Same generation as generateSessionKey; buildEncryptedPayload uses this key as the HMAC key
     * and the other as the AES key.
     */
    public final String generateSecretKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        byte[] keyBytes = keyGenerator.generateKey().getEncoded();
        return cryptoHelper.bytesToHex(keyBytes);
    }

    /**
     * Generates fresh keys, stores them and builds the encrypted key exchange payload.
     *
     * @param action       "initial" for the first exchange, anything else for a renewal
     * @param mobileNumber phone number
     * @return encrypted payload prefixed with the payload version
     */
    public String buildEncryptedPayload(String action, String mobileNumber) {
        // The stored date uses the device's default locale and the day/month/year pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String timestampStr = formatter.format(new Date(System.currentTimeMillis()));
        String encPayload;
        try {
            String hmacKey = generateSecretKey();
            String aesKeyHex = generateSessionKey();
            // A local helper shadows the field for the rest of this method.
            CryptoHelper cryptoHelper = new CryptoHelper(this.context);
            // Initial exchange: the stored triple is replaced, and "hmacKey|aesKey|mobile" is
            // encrypted with RSA-OAEP under the wallet type's public key.
            if (action.equalsIgnoreCase("initial")) {
                tokenRepository.clearTokenData();
                tokenRepository.saveTokenData(new KeyedTriple(aesKeyHex, hmacKey, timestampStr));
                String plainKeys = hmacKey + "|" + aesKeyHex + "|" + mobileNumber;
                encPayload = cryptoHelper.encryptRsaOaep(plainKeys, SignerCertificates.getPublicKey(walletType));
            } else {
                // Renewal: the first element of the stored triple (the previous AES key) encrypts
                // the new keys with AES-GCM under a fresh IV. The payload is "cipher|iv". If no
                // triple is stored, get(0) throws and the payload is empty.
                KeyedTriple    tokenData =
                        tokenRepository.loadTokenData().get(0);
                String storedKey = tokenData.getFirst();
                String plainKeys = hmacKey + "|" + aesKeyHex + "|" + mobileNumber;
                byte[] iv = cryptoHelper.generateIv();
                String ivBase64 = Base64Util.encode(iv, Base64.NO_WRAP);

                byte[] tokenBytes = cryptoHelper.hexToBytes(storedKey);
                byte[] tokenEncryptedData = cryptoHelper.encryptAesGcmBytes(plainKeys.getBytes(), tokenBytes, iv);

                String tokenCipherBase64 = Base64Util.encode(tokenEncryptedData, Base64.NO_WRAP);
                encPayload = tokenCipherBase64 + "|" + ivBase64;
                // New keys replace the old triple only after encryption succeeds, so a failure
                // keeps the previous key usable.
                tokenRepository.clearTokenData();
                tokenRepository.saveTokenData(new KeyedTriple(aesKeyHex, hmacKey, timestampStr));
            }
        } catch (Exception e) {
            encPayload = "";
        }
        // The version prefix is added even on failure, in which case the result is just the prefix
        // and "|".
        return "2.3-v1.8|".concat(encPayload);
    }

    /**
     * Decrypts and processes the risk response payload.
     *
     * @param customerId   unique customer identifier
     * @param mobileNumber customer mobile number
     * @param bankId       unique bank identifier
     * @param payload      encrypted payload from the server
     * @return {@code true} if the response was decrypted and its signature verified
     */
    public boolean processRiskResponse(String customerId, String mobileNumber, String bankId, String payload) {
        boolean fulfilled = false;
        try {
            prepareKeyAlias(customerId, mobileNumber, bankId);
            // The response is decrypted with the session key stored for this wallet type in the
            // selected vault.
            String aesKey = secureStorage.getStateValue("AES" + walletType);
            String decoded =
                    cryptoHelper.decryptAesGcm(payload, aesKey);
            JSONObject riskResponse = new JSONObject(decoded);
            String encodedRiskRules = riskResponse.getString("riskRules");
            String signature = riskResponse.getString("signature");
            // The rules text is checked against the embedded certificate before anything is parsed
            // or applied.
            if (cryptoHelper.verifyWithEmbeddedCert(encodedRiskRules, signature, walletType)) {
                riskRules = cryptoHelper.parseJson(encodedRiskRules);
                // An ACSTATUS of "DA" unbinds the device and still returns true; a missing
                // ACSTATUS throws and returns false.
                if (riskRules.getString("ACSTATUS").equals("DA")) {
                    unbindDevice(customerId, mobileNumber, bankId);
                } else {
                    // The whole decrypted response is passed on, because applyServerState stores
                    // it and reads the deny list from it.
                    applyServerState(riskResponse);
                    secureStorage.flushPendingChanges(Boolean.TRUE);
                }
                fulfilled = true;
            }
        } catch (Exception ignored) {
        }
        return fulfilled;
    }

    /**
     * Invokes a server orchestration flow and returns the response.
     *
     * @param customerId       unique customer identifier
     * @param mobileNumber     customer mobile number
     * @param bankId    unique bank identifier
     * @param flowType         orchestration flow type
     * @param requestJson      JSON string containing the request data
     * @return JSON string containing "status", "flowType", and "responseData"
     */
    public String invokeServerFlow(String customerId, String mobileNumber, String bankId, String flowType, String requestJson) {
        String data = "{}";
        int returnCode;
        try {
            String keyAlias = prepareKeyAlias(customerId, mobileNumber, bankId);
            // The handler is reused across calls until applyServerState resets it.
            if (syncClient == null) {
                syncClient = new OfflineTransactionHandler(secureStorage, cryptoHelper, walletType);
            }
            JSONObject response = syncClient.handleRequest(keyAlias, flowType, new JSONObject(requestJson));
            returnCode = response.getInt("status");
            data = response.getJSONObject("responseData").toString();
        } catch (OfflineException e) {
            returnCode = CrashReporter.errorCode(e.getMessage());
        } catch (Exception ex) {
            returnCode = CrashReporter.errorCode("Exception");
        }
        // Built by string concatenation: responseData is inserted as raw JSON, so a failure gives
        // {"status":"<code>","flowType":"<flowType>","responseData":{}}.
        return "{\"status\":\"" + returnCode + "\"," + "\"flowType\":" + "\"" + flowType
                + "\"" + "," + "\"responseData\":" + data + "}";
    }

    /**
     * Verifies the HMAC and builds the encrypted consent data.
     *
     * @param customerId       unique customer identifier
     * @param mobileNumber     customer mobile number
     * @param bankId    unique bank identifier
     * @param agentId          payee identifier
     * @param hmacKey          base64-encoded encrypted HMAC
     * @param saltkey          base64-encoded salt
     * @param type             consent type
     * @param subtype          consent subtype
     * @return JSON string containing the encrypted string, type and subtype, or an error message
     */
    public String buildConsentData(String customerId, String mobileNumber, String bankId, String agentId, String hmacKey,
                                   String saltkey, String type, String subtype) {
        // Read before the try block, so an empty repository makes get(0) throw out of this method
        // instead of returning an error message.
        KeyedTriple    tokenData =
                tokenRepository.loadTokenData().get(0);
        String aesKeyHex = tokenData.getFirst();
        // The HMAC is checked first; an invalid one returns only errorMsg.
        boolean isValidHmac = verifyHmac(hmacKey, customerId, bankId, mobileNumber, saltkey);
        JSONObject responseObj = new JSONObject();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            // The "+05:30" suffix is appended as text to the device's local time.
            String timestamp = sdf.format(new java.util.Date()) + "+05:30";
            if (isValidHmac) {
                // The consent text joins customer, mobile, bank, agent and timestamp with '|' and
                // is encrypted with the stored AES key under a fresh IV.
                String consentText = customerId + "|" + mobileNumber + "|" + bankId
                        + "|" + agentId + "|" + timestamp;
                byte[] plainText = consentText.getBytes(StandardCharsets.UTF_8);
                byte[] key = cryptoHelper.hexToBytes(aesKeyHex);
                byte[] iv = cryptoHelper.generateIv();
                String ivBase64 = Base64Util.encode(iv, Base64.NO_WRAP);
                byte[] encryptedResponse = cryptoHelper.encryptAesGcmBytes(plainText, key, iv);
                String encryptedBase64 = Base64Util.encode(encryptedResponse, Base64.NO_WRAP);
                // Returned as "cipher|iv" in Base64, the same shape as the renewal key-exchange
                // payload.
                responseObj.put("encryptedString", encryptedBase64 + "|" + ivBase64);
                responseObj.put("type", type);
                responseObj.put("subtype", subtype);
            } else {
                responseObj.put("errorMsg", "Hmac invalid in getConsentData");
            }
        } catch (Exception e) {
            try {
                responseObj.put("errorMsg", "TECHNICAL_ERROR");
            } catch (JSONException ex) {
                ex.getLocalizedMessage();
            }

        }
        return responseObj.toString();
    }

    /**
     * Verifies an HMAC using the key stored in the local secure database.
     *
     * @param customerId   unique customer identifier
     * @param bankId       unique bank identifier
     * @param mobileNumber customer mobile number
     * @param hmacKey      base64-encoded encrypted HMAC
     * @param saltKey      base64-encoded salt
     * @return {@code true} if the HMAC matches, {@code false} otherwise
     */
    public boolean isHmacValid(String customerId, String bankId, String mobileNumber, String hmacKey, String saltKey) {
        // Reorders the arguments to match verifyHmac, where the encrypted hash comes first.
        return verifyHmac(hmacKey, customerId, bankId, mobileNumber, saltKey);
    }

    /**
     * Verifies an HMAC using the key stored in the local secure database.
     *
     * @param encryptedHashB64 base64-encoded encrypted HMAC
     * @param customerId            unique customer identifier
     * @param bankId         unique bank identifier
     * @param mobileNumber          customer mobile number
     * @param saltB64               base64-encoded salt
     * @return {@code true} if the HMAC matches, {@code false} otherwise
     */
    public final boolean verifyHmac(String encryptedHashB64, String customerId, String bankId, String mobileNumber, String saltB64) {
        boolean isMatch = false;
        try {
            // The stored key, in hex, decrypts the hash with AES-GCM, and the Base64 salt doubles
            // as the GCM IV.
            String hmac = tokenRepository.getToken();
            byte[] hmacBytes = cryptoHelper.hexToBytes(hmac);
            byte[] saltBytes = Base64Util.decode(saltB64, Base64.NO_WRAP);
            byte[] encryptedHashBytes = Base64Util.decode(encryptedHashB64, Base64.DEFAULT);
            byte[] decryptedBytes = cryptoHelper.decryptAesGcmBytes(encryptedHashBytes, hmacBytes, saltBytes);
            // Both sides are Base64-encoded with the same flags before comparison, so any line
            // wrapping matches.
            String decryptedBase64 = Base64Util.encode(decryptedBytes, Base64.DEFAULT);
            // The expected value is a salted SHA-256 of "customerId|bankId|mobileNumber"; any
            // decryption or decoding failure returns false.
            String hashInput = customerId + "|" + bankId + "|" + mobileNumber;
            byte[] computedHashBytes = cryptoHelper.sha256SaltedBytes(hashInput, saltB64);
            String computedBase64 = Base64Util.encode(computedHashBytes, Base64.DEFAULT);
            isMatch = computedBase64.equalsIgnoreCase(decryptedBase64);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return isMatch;
    }

    /**
     * Deletes the key alias "customerId|bankId|option" from the Android Keystore
     * if it exists.
     *
     * @param customerId   unique customer identifier
     * @param mobileNumber customer mobile number (not used)
     * @param bankId unique bank identifier
     * @param option       alias suffix
     * @return {@code true} if the key existed and was removed
     */
    public boolean removeKeyAlias(String customerId, String mobileNumber, String bankId, String option) {
        boolean fulfilled = false;
        try {
            // This alias is plain text, unlike the hashed alias from prepareKeyAlias, so it never
            // matches the binding keys; the mobile number is not part of it.
            String alias = customerId + "|" + bankId + "|" + option;
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            // Returns false when the alias is absent, so calling it twice is harmless.
            if (ks.containsAlias(alias)) {
                ks.deleteEntry(alias);
                fulfilled = true;
            }
        } catch (Exception ignored) {
        }
        return fulfilled;
    }

    public final void applyDenyList(JSONObject StateObject) throws Exception {
        // Both the list and its signature must be present; if either is missing, nothing changes
        // and no error is raised.
        boolean hasDenyList = StateObject.has("denyList") && StateObject.has("signatureDenyList");
        if (hasDenyList) {
            String denyList = StateObject.getString("denyList");
            String denyListSignature = StateObject.getString("signatureDenyList");
            boolean isValid = cryptoHelper.verifyWithEmbeddedCert(denyList, denyListSignature, walletType);

            // A mismatch throws, which aborts applyServerState before ServerRiskParams is written.
            if (!isValid) {
                throw new Exception("denyList signature mismatch");
            }
            // Only the list and its signature are stored, so later readers can verify the pair
            // again.
            JSONObject denyListObj = new JSONObject();
            denyListObj.put("denyList", StateObject.getString("denyList"));
            denyListObj.put("signatureDenyList", StateObject.getString("signatureDenyList"));

            secureStorage.putState("ServerDenyList", denyListObj.toString());
        }
    }

    public final void syncTransactionLogs() throws JSONException, OfflineException {
        // The "CLD" rule lists transaction and exception log entries to remove from the vault.
        if (!riskRules.has("CLD")) return;

        JSONObject cld = riskRules.getJSONObject("CLD");
        boolean hasLogs = false;

        if (cld.has("Transaction") && cld.getJSONArray("Transaction").length() > 0) {
            hasLogs = true;
            secureStorage.removeLogEntries(
                    "transactionLogs",
                    cld.getJSONArray("Transaction"));
        }
        if (cld.has("Exception") && cld.getJSONArray("Exception").length() > 0) {
            hasLogs = true;
            secureStorage.removeLogEntries(
                    "exceptionLogs",
                    cld.getJSONArray("Exception"));
        }
        // The handler's risk configuration is reloaded only when at least one log list had
        // entries.
        if (!hasLogs) return;

        // applyServerState clears syncClient first, so during state updates this creates a new
        // handler.
        if (syncClient == null) {
            syncClient = new OfflineTransactionHandler(
                    secureStorage, cryptoHelper, walletType);
        }
        syncClient.initRiskConfig();
    }

    /**
     * Clears the stored pending transactions.
     */
    public final void clearPendingTxn() throws JSONException {
        // Writes an empty string, which the balance and binding queries treat as no pending
        // transactions.
        secureStorage.putState("PendingTxn", "");
    }

    /**
     * Treats the server's "orgTokens" list as authoritative; it is indexed by id, and a later
     * duplicate id replaces an earlier one.
     */
    public final void reconcileTokens(JSONArray orgTokens) throws JSONException {
        HashMap<String, JSONObject> serverTokens = new HashMap<>();
        for (int i = 0; i < orgTokens.length(); i++) {
            JSONObject item = orgTokens.getJSONObject(i);
            serverTokens.put(item.getString("id"), item);
        }
        HashMap<String, JSONObject> localTokens = new HashMap<>();
        ArrayList<TokenMetadata> tokenUpdates = new ArrayList<>();

        JSONArray modifiedRcbdcToken = new JSONArray();
        JSONArray mismatchedTokens = new JSONArray();

        for (TokenMetadata token : secureStorage.getAllTokens()) {

            JSONObject dbtoken = new JSONObject();
            dbtoken.put("isAvailable", token.getAvailable());
            dbtoken.put("tokenType", token.getTokenType());
            dbtoken.put("tag", token.getTagHash());
            // Local tokens are indexed by row id, which is compared with the server ids.
            localTokens.put(token.getRowId(), dbtoken);


            //Unlock
            JSONObject serverToken = serverTokens.get(token.getRowId());
            // A token the server still lists but that is marked unavailable locally is unlocked.
            if (serverToken != null && token.getAvailable() == 0) {
                token.setTag("UNLOCK");
                tokenUpdates.add(token);
            }

            //Delete
            if (token.getRowId() != null) {
                if (!serverTokens.containsKey(token.getRowId())) {
                    token.setTag("DELETE");
                    tokenUpdates.add(token);
                }
            }
            //TagHashCheck
            if (serverToken != null) {
                String lastSyncedTokenType = token.getTokenType();
                // Dormant N- types are switched back to their active type when the server still
                // lists the token.
                if (Objects.equals(lastSyncedTokenType, "N-RCBDC") || Objects.equals(lastSyncedTokenType, "N-PCBDC")) {
                    if (lastSyncedTokenType.equals("N-PCBDC")) {
                        token.setTokenType("PCBDC");
                    } else if (lastSyncedTokenType.equals("N-RCBDC")) {
                        token.setTokenType("RCBDC");
                    }
                    token.setTag("UPDATE_TOKEN_TYPE");
                    tokenUpdates.add(token);
                }
                String serverTag = serverToken.optString("tag", "");
                String serverTagHash = cryptoHelper.sha256Encoded(serverTag);

                // A tag-hash mismatch deletes the local copy and keeps the server copy so it is
                // imported again below.
                if (!dbtoken.getString("tag").equals(serverTagHash)) {
                    token.setTag("DELETE");
                    tokenUpdates.add(token);
                    // Kept so that the token can be re-added
                    mismatchedTokens.put(serverToken);
                }
            }
        }

        // Updates run before imports, so mismatched tokens are deleted before their server copies
        // are added. For example, server {A,B} against local {A,C} deletes C and imports B; a tag
        // mismatch on A also deletes and re-imports A.
        tokenRepository.applyOperations(tokenUpdates);
        for (Map.Entry<String, JSONObject> entry : serverTokens.entrySet()) {
            if (localTokens.get(entry.getKey()) == null) {
                modifiedRcbdcToken.put(entry.getValue());
            }
        }

        if (mismatchedTokens.length() > 0) {
            for (int i = 0; i < mismatchedTokens.length(); i++) {
                modifiedRcbdcToken.put(mismatchedTokens.get(i));
            }
        }
        if (modifiedRcbdcToken.length() > 0) {
            secureStorage.importTokens(modifiedRcbdcToken);
        }
    }

    /**
     * Applies the server's token deltas: removals first, then additions, then a full reconcile
     * against "orgTokens" when present.
     */
    public final void applyTokenChanges(JSONObject tokenChanges) throws JSONException {

        if (tokenChanges.has("removeTokens") && tokenChanges.getJSONArray("removeTokens").length() > 0) {
            JSONArray removeTokens = tokenChanges.getJSONArray("removeTokens");
            ArrayList<String> tokenRowsToDelete = new ArrayList<>();

            // Removal ids are collected as strings and passed to saveTokenList as one list, which
            // is skipped when empty.
            for (int i = 0; i < removeTokens.length(); i++) {
                tokenRowsToDelete.add(removeTokens.getString(i));
            }

            if (!tokenRowsToDelete.isEmpty()) {
                secureStorage.saveTokenList(tokenRowsToDelete);
            }
        }

        if (tokenChanges.has("addTokens") && tokenChanges.getJSONArray("addTokens").length() > 0) {
            JSONArray addTokens = tokenChanges.getJSONArray("addTokens");
            for (int i = 0; i < addTokens.length(); i++) {
                JSONObject tokenToAdd = addTokens.getJSONObject(i);
                String tag = tokenToAdd.optString("tag", "");
                // A token not stored yet is imported as given.
                TokenMetadata token = secureStorage.getToken(tokenToAdd.getString("id"));
                if (token == null) {
                    secureStorage.importToken(tokenToAdd);
                } else {
                    // An existing token marked unavailable is deleted and not re-imported in this
                    // pass.
                    if (token.getAvailable().equals(0)) {
                        secureStorage.deleteToken(token);
                        continue;
                    }
                    // Dormant tokens get their current type saved; other tokens are replaced only
                    // when the hash of the server tag differs from the stored hash.
                    if (token.getTokenType().equals("N-RCBDC") || token.getTokenType().equals("N-PCBDC")) {
                        secureStorage.saveTokenType(token.getRowId(), token.getTokenType());
                    } else {
                        if (!token.getTagHash().equals(cryptoHelper.sha256Encoded(tag))) {
                            secureStorage.removeTokenState(token.getRowId());
                            secureStorage.importToken(tokenToAdd);
                        }
                    }
                }
            }
        }
        if (tokenChanges.has("orgTokens")) {
            // Full reconciliation runs only when countLogs reports zero for this vault.
            if (cryptoHelper.countLogs(secureStorage) == 0) {
                reconcileTokens(tokenChanges.getJSONArray("orgTokens"));
            }
        }
    }
}
