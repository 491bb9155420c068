/*
 * Keeps a per-vault JSON state encrypted with an AES-GCM key looked up in the Android keystore,
 * stored in SharedPreferences as three entries keyed by vaultId: ciphertext, IV and signature.
 * Each load from preferences checks the signature before decrypting, and the decrypted object is
 * cached in cachedState. putState changes the cache and queues the key in pendingState; encrypted,
 * signed copies are written by persistState (reached through flushPendingChanges), putStateAndSign
 * and resetVault. Offline logs live in the state under "OfflineLogs" and "vaultStateData", which
 * the ensure methods shape before other log methods read them. Tokens are SecureDbHelper rows
 * whose JSON payload is encrypted with the same vault key, so rotating the key re-encrypts them
 * too.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.content.SharedPreferences;

import j$.util.Objects;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineVault {
    /**
     * Single shared instance; getInstance replaces it whenever a different vaultId is requested.
     */
    public static OfflineVault instance = null;
    /**
     * Static, so each constructor call overwrites it for all instances; it prefixes the three
     * preference keys and the keystore alias.
     */
    public static String vaultId = null;
    /**
     * Performs all encryption, decryption, signing, verification and key generation for this
     * class.
     */
    public CryptoHelper vaultCipher = null;
    /**
     * The vault AES key; resetVault and the recovery path in persistState replace it with a newly
     * generated one.
     */
    public SecretKey secretKey = null;
    public SharedPreferences prefs = null;
    /**
     * encryptWithCipher with this transform yields "ciphertext|iv", which callers split on the
     * pipe.
     */
    public final String cipherTransform = "AES/GCM/NoPadding";
    public final Context context;
    public final SecureDbHelper tokenStore;

    public final String paymentSystem;
    public final String deviceId;

    /**
     * Decrypted copy of the stored state, null until getStateValue loads it or resetVault or a
     * persist call sets it; once set, reads no longer go back to preferences.
     */
    public JSONObject cachedState = null;
    /**
     * Keys written by putState that are not yet encrypted into preferences; flushPendingChanges
     * writes and then clears them.
     */
    public JSONObject pendingState = new JSONObject();


    /**
     * Builds the helpers, then loads the vault key by alias and test-initialises an encrypting
     * cipher with it; an InvalidKeyException there makes resetVault generate a new key and replace
     * the stored state with an empty one, while other failures reach the caller.
     */
    public OfflineVault(String vaultIdCon, Context context, String paymentSystem, String deviceId) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        vaultId = vaultIdCon;
        this.context = context;
        vaultCipher = new CryptoHelper(context);
        this.paymentSystem = paymentSystem;
        this.deviceId = deviceId;

        tokenStore = SecureDbHelper.getInstance(context, this.paymentSystem);

        prefs = context.getSharedPreferences("NPCICLVAULT", Context.MODE_PRIVATE);

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The keystore has to be loaded, with no parameters for AndroidKeyStore, before getKey
            // can read entries.
            keyStore.load(null);

            secretKey = (SecretKey) keyStore.getKey(vaultId + "-NPCI-Vault", null);
            Cipher cipher = Cipher.getInstance(cipherTransform);

            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } catch (InvalidKeyException ex) {
            resetVault();
        }
    }

    public static OfflineVault getInstance(String vaultId, Context context, String paymentSystem, String deviceId) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A cached instance is reused only when vaultId matches; a call with the same vaultId but
        // another context, paymentSystem or deviceId still returns the old instance with its old
        // values.
        if (null == instance || !vaultId.equals(OfflineVault.vaultId)) {
            instance = new OfflineVault(vaultId, context, paymentSystem, deviceId);
        }
        return instance;
    }

    // Re-creates the vault key and re-encrypts the stored state and tokens with it
    public synchronized void rotateVaultKey() throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        TokenMetadata[] tokenArray = {};
        ArrayList<TokenMetadata> tokenList = new ArrayList<TokenMetadata>();
        String deviceCertificate = null;
        JSONObject riskRules;
        try {
            // Only these two values survive rotation: both are read with the old key before
            // resetVault, and a stored rules value that is not valid JSON falls back to the same
            // all-zero default.
            riskRules = new JSONObject(getStateValueOrDefault("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}"));
            deviceCertificate = getStateValueOrDefault("DeviceCertificateOffline", null);
        } catch (JSONException e) {
            riskRules = new JSONObject("{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}");
        }

        // For ERUPEE, every token payload is decrypted with the old key now, since after
        // resetVault only the new key is held; if any row fails, the table is dropped and
        // recreated, so no tokens are carried over.
        if (paymentSystem.equals("ERUPEE")) {
            try {
                tokenArray = tokenStore.queryAllRecords(new TokenMetadata(deviceId, context));
                for (TokenMetadata tokenMetadata : tokenArray) {
                    tokenMetadata.setTokenData(decryptValue(tokenMetadata.getTokenData()));
                }
            } catch (Exception e) {
                tokenArray = new TokenMetadata[0];
                dropTokenTable();
                createTokenTable();
            }
        }

        // Generates the new key and stores an empty signed state; every state key other than the
        // two put back below is gone after this.
        resetVault();
        // putState only changes the cache and pendingState, so the restored values reach
        // preferences on the next flushPendingChanges.
        putState("ClientRiskRules", riskRules.toString());
        putState("DeviceCertificateOffline", deviceCertificate);

        if (paymentSystem.equals("ERUPEE")) {
            for (TokenMetadata tokenMetadata : tokenArray) {
                tokenMetadata.setTokenData(encryptValue(tokenMetadata.getTokenData()));
                tokenList.add(tokenMetadata);
            }
            // Each decrypted payload is encrypted with the new key and written back in one batch
            // under the "UPDATE" key.
            tokenStore.applyUpdates("UPDATE", tokenList);
        }
    }

    /**
     * Replaces the vault key and overwrites the stored triple with an encrypted, hard-bound signed
     * empty object, leaving the in-memory cache empty as well; pendingState is left as it is, so
     * queued keys are still written by the next flush.
     */
    public void resetVault() throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        secretKey = vaultCipher.generateSymmetricKey(vaultId + "-NPCI-Vault");

        String encryptedData = vaultCipher.encryptWithCipher(cipherTransform, "{}", secretKey);
        // split takes a regex, so the pipe is escaped; the result must hold both parts or index 1
        // throws.
        String resultPayload[] = encryptedData.split("\\|");
        String cipherText = resultPayload[0];
        String iv = resultPayload[1];
        String digitalSignature = null;

        try {
            digitalSignature = vaultCipher.signPayload(vaultId, cipherText, iv, true, this.context);
        } catch (Exception ex) {
            throw new SignatureException("Not Able to generate signature");
        }

        cachedState = new JSONObject();

        // apply writes asynchronously, unlike the commit calls in persistState and
        // putStateAndSign.
        prefs.edit().putString(vaultId, cipherText).apply();
        prefs.edit().putString(vaultId + "IV", iv).apply();
        prefs.edit().putString(vaultId + "-SIGNATURE", digitalSignature).apply();
    }

    /**
     * Merges each top-level key of the argument into the object stored under "vaultStateData",
     * overwriting existing keys, and queues the result with putState; ensureCurrentLogs first
     * makes sure that entry holds parseable JSON.
     */
    public boolean updateVaultState(JSONObject vaultStateData) throws OfflineException {
        ensureCurrentLogs();

        try {
            String oldState = getStateValue("vaultStateData");
            JSONObject currentLog = new JSONObject(oldState);
            Iterator<String> keys = vaultStateData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                currentLog.put(key, vaultStateData.get(key));
            }
            putState("vaultStateData", currentLog.toString());
            return true;
        } catch (JSONException e) {
            throw new OfflineException("Exception during json operation");
        }
    }

    // getState using key values
    // get data by key name
    public String getStateValue(String key) {
        // Returns "" when the key is absent, when any of the three entries is missing, when the
        // signature check fails or when anything throws; the whole decrypted object is cached on
        // first success, so later calls read only memory.
        String state = "";

        if (Objects.equals(cachedState, null)) {
            try {
                String cipherText = prefs.getString(vaultId, null);
                String iv = prefs.getString(vaultId + "IV", null);
                String digitalSignature = prefs.getString(vaultId + "-SIGNATURE", null);

                if (cipherText != null && iv != null && digitalSignature != null) {

                    // The signature is checked before decrypting; on mismatch resetVault discards
                    // the stored state and this call returns "".
                    if (vaultCipher.verifyPayload(vaultId, cipherText, iv, digitalSignature, this.context)) {
                        String cipherData = vaultCipher.decryptWithCipher(cipherTransform, cipherText, secretKey, iv);
                        cachedState = new JSONObject(cipherData);
                        // optString also turns non-string values into their text form.
                        state = cachedState.optString(key, "");
                    } else {
                        resetVault();
                    }
                }
            } catch (Exception e) {
                e.toString();
            }
        } else {
            state = cachedState.optString(key, "");
        }

        return state;
    }

    /**
     * Returns the "vaultStateData" object, or an empty one when that key is absent or empty; text
     * that is not JSON becomes an OfflineException.
     */
    public JSONObject getVaultState() throws OfflineException {

        try {
            String jsonStr = getStateValueOrDefault("vaultStateData", "{}");
            JSONObject currentLog = new JSONObject(jsonStr);
            return currentLog;
        } catch (JSONException e) {
            throw new OfflineException("Exception during json operation");
        }
    }

    /**
     * Totals entries of both log arrays for the user named by each entry's LOCAD.PID: an entry is
     * a debit when PID equals TXND.payerId, else a credit when it equals TXND.payeeId, else not
     * counted. For example, PID "u", payer "u", amount 150.5 adds one debit of 150.5, and payer
     * "p", payee "u", amount 20 adds one credit of 20.
     */
    public JSONObject getOfflineLogSummary() {
        JSONObject offlineTxnRspn = new JSONObject();
        String userVpa;
        String payerVpa;
        String payeeVpa;
        try {
            ensureOfflineLogs();
            JSONObject offlineLogsData = new JSONObject(getStateValue("OfflineLogs"));
            double debitAmount = 0;
            double creditAmount = 0;
            int debitCount = 0;
            int creditCount = 0;

            for (String type : new String[]{"transactionLogs", "exceptionLogs"}) {
                JSONArray logEntries = offlineLogsData.getJSONArray(type);
                for (int i = 0; i < logEntries.length(); i++) {
                    JSONObject logEntry = logEntries.getJSONObject(i);
                    // Entries missing any of LOCAD, TXND, PID, payerId, payeeId or amount are
                    // skipped rather than failing the summary.
                    if(logEntry.has("LOCAD") && logEntry.has("TXND")){
                        JSONObject locadNode = logEntry.getJSONObject("LOCAD");
                        JSONObject txndNode = logEntry.getJSONObject("TXND");
                        if (locadNode.has("PID") &&  txndNode.has("payerId") && txndNode.has("payeeId") && txndNode.has("amount")) {
                                userVpa = locadNode.getString("PID");
                                payerVpa = txndNode.getString("payerId");
                                double logAmount = txndNode.getDouble("amount");
                                if(userVpa.equals(payerVpa)) {
                                    debitCount++;
                                    debitAmount += logAmount;
                                }
                                else {
                                    payeeVpa = txndNode.getString("payeeId");
                                    if(userVpa.equals(payeeVpa)){
                                        creditCount++;
                                        creditAmount += logAmount;
                                    }
                                }
                        }
                    }
                }
            }

            // The four totals are put only after both loops, so any exception above yields an
            // empty object.
            offlineTxnRspn.put("debitCount", debitCount);
            offlineTxnRspn.put("debitAmount", debitAmount);
            offlineTxnRspn.put("creditCount", creditCount);
            offlineTxnRspn.put("creditAmount", creditAmount);
            return offlineTxnRspn;
        } catch (Exception e) {
        }
        return offlineTxnRspn;
    }

    /**
     * Moves the "currentLogs" object from "vaultStateData" onto the end of the OfflineLogs array
     * named toCombine and returns both updated JSON strings under "OfflineLogs" and
     * "vaultStateData"; it writes nothing, so the caller has to store them. toCombine must name an
     * existing array, which ensureOfflineLogs guarantees for "transactionLogs" and
     * "exceptionLogs".
     */
    public JSONObject archiveCurrentLogs(String toCombine) {
        try {
            ensureOfflineLogs();
            JSONObject updatedState = new JSONObject();
            try {
                JSONObject state = new JSONObject(getStateValueOrDefault("vaultStateData", "{}"));
                JSONObject currentLog = state.optJSONObject("currentLogs");
                if (null != currentLog) {
                    String comb = getStateValue("OfflineLogs");
                    JSONObject offlineLogsData = new JSONObject(comb);
                    JSONArray array = offlineLogsData.getJSONArray(toCombine);
                    array.put(currentLog);
                    updatedState.put("OfflineLogs", offlineLogsData.toString());
                    // The returned vaultStateData carries an empty currentLogs in place of the
                    // archived one.
                    state.put("currentLogs", new JSONObject());
                    updatedState.put("vaultStateData", state.toString());
                    return updatedState;
                }
                // With no currentLogs object this throws a NullPointerException, which the outer
                // catch passes on unchanged.
                throw null;
            } catch (JSONException e) {
                throw new OfflineException("Exception during json operation");
            }
        } catch (Throwable t) {
            // Checked exceptions such as OfflineException leave unchanged even though the method
            // declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the list straight to the store's resetRecords; selectTokensForAmount calls it after a
     * complete selection when isUnLock is set.
     */
    public synchronized void saveTokens(ArrayList tokens) {
        tokenStore.resetRecords(tokens);
    }

    public synchronized void removeTokenState(String key) {
        // Each token-store call gets a fresh TokenMetadata built from deviceId and context along
        // with its own arguments.
        TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);
        tokenStore.deleteRecord(tokenMetadata, key);
    }

    public synchronized void saveTokenType(String tokenId, String tokenType) {

        // Only "N-PCBDC" and "N-RCBDC" are rewritten, to "PCBDC" and "RCBDC"; any other type is
        // stored as given.
        if (tokenType.equals("N-PCBDC")) {
            tokenType = "PCBDC";
        } else if (tokenType.equals("N-RCBDC")) {
            tokenType = "RCBDC";
        }
        tokenStore.updateColumn(new TokenMetadata(deviceId, context), tokenId, tokenType);
    }



    /**
     * pendingState is replaced only after persistState succeeds, so on failure the queued keys
     * stay for the next call; an empty queue writes nothing. A signature failure surfaces as
     * ClException "INVALID_STATE".
     */
    public void flushPendingChanges(Boolean isHardBinding) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException {
        synchronized (this) {
            try {
                if (pendingState.length() > 0) {
                    persistState(pendingState, isHardBinding);
                    pendingState = new JSONObject();
                }
            } catch (SignatureException e) {
                throw new ClException("INVALID_STATE");
            }
        }
    }


    // getState using key values
    // get data by key name
    public String getStateValueOrDefault(String key, String defaultValue) {
        // An empty string counts as absent, so a key stored as "" also returns defaultValue; for
        // example a missing "vaultStateData" with default "{}" yields "{}".
        String state = getStateValue(key);
        return state.isEmpty() ? defaultValue : state;
    }

    // saveState using key values
    // persist encrypted and signed vault
    public synchronized void persistState(JSONObject data, Boolean isHardBinding) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Rebuilds the state from preferences, not from the cache, then overlays data, encrypts,
        // signs with the given binding flag and commits; with no stored triple it starts from an
        // empty object and the current key.
        String cipherText = prefs.getString(vaultId, null);
        String iv = prefs.getString(vaultId + "IV", null);
        String digitalSignature = prefs.getString(vaultId + "-SIGNATURE", null);

        String cipherData = "{}";

        if (cipherText != null && iv != null && digitalSignature != null) {
            try {
                // The SignatureException thrown here is caught below like any other failure, so a
                // failed check or decrypt ends with a new key and an empty base state onto which
                // data is written, rather than an exception.
                if (!vaultCipher.verifyPayload(vaultId, cipherText, iv, digitalSignature, this.context)) {
                    resetVault();
                    throw new SignatureException("Vault Signature not valid");
                }
                cipherData = vaultCipher.decryptWithCipher(cipherTransform, cipherText, secretKey, iv);
            } catch (Exception ex) {
                secretKey = vaultCipher.generateSymmetricKey(vaultId + "-NPCI-Vault");
                cipherData = "{}";
            }
        }

        try {
            // Unparseable decrypted text also falls back to an empty object.
            cachedState = new JSONObject(cipherData);
        } catch (JSONException e) {
            cachedState = new JSONObject();
        }

        // Keys in data replace stored keys of the same name; other stored keys are kept.
        for (Iterator<String> iter = data.keys(); iter.hasNext(); ) {
            String key = iter.next();
            cachedState.put(key, data.get(key));
        }

        String encryptedData = vaultCipher.encryptWithCipher(cipherTransform, cachedState.toString(), secretKey);

        String resultPayload[] = encryptedData.split("\\|");
        cipherText = resultPayload[0];
        iv = resultPayload[1];

        try {
            digitalSignature = vaultCipher.signPayload(vaultId, cipherText, iv, isHardBinding, this.context);
        } catch (Exception ex) {
            throw new SignatureException("Not Able to generate signature");
        }

        // commit writes synchronously, so the new ciphertext, IV and signature are stored when the
        // method returns.
        prefs.edit().putString(vaultId, cipherText).commit();
        prefs.edit().putString(vaultId + "IV", iv).commit();
        prefs.edit().putString(vaultId + "-SIGNATURE", digitalSignature).commit();
    }

    /**
     * Expects cachedState to be loaded already, as getStateValue, resetVault or a persist call
     * leave it; the key is visible to reads at once but stored only on the next flush.
     */
    public synchronized void putState(String key, String value) throws JSONException {
        cachedState.put(key, value);
        pendingState.put(key, value);
    }

    /**
     * The key selects the store's update mode; this class passes "UPDATE" and "UNLOCK".
     */
    public synchronized void saveTokenListByKey(String key, ArrayList tokenData) {
        tokenStore.applyUpdates(key, tokenData);
    }

    /**
     * Removes the given rows through the store's deleteRecords.
     */
    public synchronized void saveTokenList(ArrayList tokenData) {
        TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);
        tokenStore.deleteRecords(tokenMetadata, tokenData);
    }

    /**
     * Builds a row for every token JSON, with value normalised to two decimals, type and rule
     * taken from the parsed tag, the tag's SHA-256 as tagHash and the whole token JSON encrypted
     * with the vault key as tokenData.
     */
    public void importTokens(JSONArray tokens) {

        synchronized (this) {
            try {
                ArrayList tokenListData = new ArrayList<TokenMetadata>();
                for (int i = 0; i < tokens.length(); i++) {
                    JSONObject tokenData = tokens.getJSONObject(i);
                    // Locale.US fixes '.' as the decimal separator, so validateToken can read the
                    // stored value with Double.parseDouble on any device locale; "5" becomes
                    // "5.00" and "0.5" becomes "0.50".
                    DecimalFormat money = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                    String tokenId = tokenData.getString("id");
                    String tokenValue = money.format(Double.parseDouble(tokenData.getString("value")));
                    String tokenSerialNo = tokenData.getString("serialNo");
                    String tagString = tokenData.optString("tag", "");

                    JSONObject tokenTag = new JSONObject();
                    if (tokenData.has("tag")) {
                        tokenTag = vaultCipher.parseJson(tagString);
                    }

                    // Without a tag the empty object gives type "RCBDC", rule "[]" and not
                    // offline-spendable; validateToken compares against the same defaults.
                    String tokenType = tokenTag.optString("tokenType", "RCBDC");
                    String tokenRuleId = tokenTag.optString("ruleId", "[]");
                    String isOffline = tokenTag.optString("isOfflineSpendable", "false");

                    TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);

                    tokenMetadata.setRowId(tokenId);
                    tokenMetadata.setValue(tokenValue);
                    tokenMetadata.setSerialNo(tokenSerialNo);
                    tokenMetadata.setTokenType(tokenType);
                    tokenMetadata.setTokenRuleId(tokenRuleId);
                    tokenMetadata.setAvailable(1);
                    // Only the exact string "true" marks the token offline-spendable.
                    if ("true".equals(isOffline)) {
                        tokenMetadata.setOfflineSpendable(1);
                    } else {
                        tokenMetadata.setOfflineSpendable(0);
                    }
                    // With no tag, the hash is taken over the empty string.
                    tokenMetadata.setTagHash(vaultCipher.sha256Encoded(tagString));
                    tokenMetadata.setTokenData(encryptValue(tokenData.toString()));
                    tokenListData.add(tokenMetadata);
                }

                // Rows are inserted only after every token is built, so one bad entry means
                // nothing is inserted. Errors reach the caller unchanged, although not declared.
                tokenStore.insertRecords(tokenListData);


            } catch (JSONException ex) {
                // Both catches rethrow the original exception unchanged through sneakyThrow.
                throw sneakyThrow(ex);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }

        }
    }

    /**
     * Same row building as importTokens for one token, inserted on its own with insertRecord.
     */
    public void importToken(JSONObject tokens) {

        synchronized (this) {
            try {
                JSONObject tokenData = tokens;
                DecimalFormat money = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                String tokenId = tokenData.getString("id");
                String tokenValue = money.format(Double.parseDouble(tokenData.getString("value")));
                String tokenSerialNo = tokenData.getString("serialNo");
                String tagString = tokenData.optString("tag", "");

                JSONObject tokenTag = new JSONObject();
                if (tokenData.has("tag")) {
                    tokenTag = vaultCipher.parseJson(tagString);
                }

                String tokenType = tokenTag.optString("tokenType", "RCBDC");
                String tokenRuleId = tokenTag.optString("ruleId", "[]");
                String isOffline = tokenTag.optString("isOfflineSpendable", "false");

                TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);

                tokenMetadata.setRowId(tokenId);
                tokenMetadata.setValue(tokenValue);
                tokenMetadata.setSerialNo(tokenSerialNo);
                tokenMetadata.setTokenType(tokenType);
                tokenMetadata.setTokenRuleId(tokenRuleId);
                tokenMetadata.setAvailable(1);
                if ("true".equals(isOffline)) {
                    tokenMetadata.setOfflineSpendable(1);
                } else {
                    tokenMetadata.setOfflineSpendable(0);
                }
                tokenMetadata.setTagHash(vaultCipher.sha256Encoded(tagString));
                tokenMetadata.setTokenData(encryptValue(tokenData.toString()));

                tokenStore.insertRecord(tokenMetadata);

            } catch (JSONException ex) {
                throw sneakyThrow(ex);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }

        }
    }

    /**
     * Groups the request by denomination and tag, asks the store for qty matching rows per group,
     * decrypts and validates each, and succeeds only when the rows found equal the total quantity
     * requested. With isUnLock the result goes to saveTokens on success, or to saveTokenListByKey
     * "UNLOCK" before ClException "INVALID_REQUEST" is thrown.
     */
    public synchronized ArrayList selectTokensForAmount(JSONArray tokens, boolean isPreSync, boolean isUnLock) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException {
        // Pre Process tokens
        int tkQty = 0;
        // aggregateByDenomination raises qty on the first item of each group in the caller's
        // array, so tokens is changed by this call.
        JSONArray requestData = aggregateByDenomination(tokens);

        ArrayList<TokenMetadata> tokenList = new ArrayList<TokenMetadata>();
        for (int j = 0; j < requestData.length(); j++) {
            JSONObject item = requestData.getJSONObject(j);

            JSONObject tagSet = new JSONObject();
            if (item.has("tag")) {
                tagSet = item.getJSONObject("tag");
            }

            // tkQty sums quantities after grouping; for example [{den 10, qty 2}, {den 10, qty 1},
            // {den 50, qty 1}] gives groups 10.0 x3 and 50.0 x1 and tkQty 4, and three rows for 10
            // with none for 50 gives size 3, which fails the check below.
            int qty = item.getInt("qty");
            tkQty = tkQty + (qty);
            double den = item.getDouble("den");
            TokenMetadata[] tokenArray = {};
            // A PCBDC tag must carry ruleId as a JSON array; only its first entry filters the
            // query, and an empty array passes "[]".
            if (tagSet.optString("tokenType", "RCBDC").equals("PCBDC")) {
                JSONArray ruleList = tagSet.getJSONArray("ruleId");
                String ruleId = ruleList.optString(0, "[]");
                tokenArray = tokenStore.queryPendingPcbdc(qty, den, ruleId, new TokenMetadata(this.deviceId, context), isPreSync);
            } else {
                tokenArray = tokenStore.queryPendingRcbdc(qty, den, new TokenMetadata(this.deviceId, context), isPreSync);
            }

            for (TokenMetadata tokenMetadata : tokenArray) {
                tokenMetadata.setTokenData(decryptValue(tokenMetadata.getTokenData()));
                // validateToken throws on any mismatch or on an expired PCBDC token, ending the
                // whole selection before the count check.
                validateToken(tokenMetadata);
                tokenList.add(tokenMetadata);
            }
        }

        if(tkQty == tokenList.size()) {
            if(isUnLock){
                saveTokens(tokenList);
            }

            return tokenList;
        } else {
            if(isUnLock){
                saveTokenListByKey("UNLOCK", tokenList);
            }
            throw new ClException("INVALID_REQUEST");
        }

    }


    public synchronized TokenMetadata[] getTokensFiltered(boolean excludeOfflineValid) {
        TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);

        return tokenStore.queryUnlocked(tokenMetadata, excludeOfflineValid);
    }

    public synchronized TokenMetadata[] getAllTokens() {
        TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);
        // Rows come back with tokenData still encrypted, as rotateVaultKey and
        // selectTokensForAmount decrypt it after querying.
        return tokenStore.queryAllRecords(tokenMetadata);
    }

    public synchronized TokenMetadata getToken(String tokenId) {
        TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);
        TokenMetadata token = tokenStore.queryById(tokenMetadata, tokenId);
        return token;
    }

    public synchronized TokenMetadata[] getStoredTokens() {
        TokenMetadata tokenMetadata = new TokenMetadata(this.deviceId, context);
        return tokenStore.queryFirst(tokenMetadata);
    }

    /**
     * Writes one key immediately: reads and verifies the stored triple, adds the key, encrypts,
     * signs with the given binding and commits. Unlike persistState, a failed signature check
     * resets the vault and throws, and decrypt errors reach the caller.
     */
    public synchronized void putStateAndSign(String key, String value, Boolean isHardBinding) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String cipherText = prefs.getString(vaultId, null);
        String iv = prefs.getString(vaultId + "IV", null);
        String digitalSignature = prefs.getString(vaultId + "-SIGNATURE", null);

        String cipherData = "{}";

        if (cipherText != null && iv != null && digitalSignature != null) {

            if (vaultCipher.verifyPayload(vaultId, cipherText, iv, digitalSignature, this.context)) {
                cipherData = vaultCipher.decryptWithCipher(cipherTransform, cipherText, secretKey, iv);
            } else {
                resetVault();
                throw new SignatureException("Vault Signature not valid");
            }
        }

        try {
            cachedState = new JSONObject(cipherData);
        } catch (JSONException e) {
            cachedState = new JSONObject();
        }

        cachedState.put(key, value);

        // Encryption happens before pendingState is merged into cachedState, so the stored copy
        // holds only the stored state plus key, while the cache also shows queued keys;
        // pendingState is not cleared and still needs a flush.
        String encryptedData = vaultCipher.encryptWithCipher(cipherTransform, cachedState.toString(), secretKey);
        for (Iterator<String> iter = pendingState.keys(); iter.hasNext(); ) {
            String pendingKey = iter.next();
            cachedState.put(pendingKey, pendingState.get(pendingKey));
        }

        String resultPayload[] = encryptedData.split("\\|");
        cipherText = resultPayload[0];
        iv = resultPayload[1];

        try {
            digitalSignature = vaultCipher.signPayload(vaultId, cipherText, iv, isHardBinding, this.context);
        } catch (Exception ex) {
            throw new SignatureException("Not Able to generate signature");
        }

        // Synchronous commits, as in persistState.
        prefs.edit().putString(vaultId, cipherText).commit();
        prefs.edit().putString(vaultId + "IV", iv).commit();
        prefs.edit().putString(vaultId + "-SIGNATURE", digitalSignature).commit();
    }

    /**
     * Returns "ciphertext|iv" under the current vault key, the form decryptValue splits.
     */
    public String encryptValue(String data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return vaultCipher.encryptWithCipher(cipherTransform, data, secretKey);
    }

    public String decryptValue(String data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Input without a pipe leaves no index 1 and throws ArrayIndexOutOfBoundsException; data
        // encrypted under an earlier key fails to decrypt.
        String resultPayload[] = data.split("\\|");
        String cipherText = resultPayload[0];
        String iv = resultPayload[1];
        return vaultCipher.decryptWithCipher(cipherTransform, cipherText, secretKey, iv);
    }

    /**
     * Queues each key of the argument at the top level of the state with putState; nothing reaches
     * preferences until a flush.
     */
    public boolean putStateValues(JSONObject vaultStateData) throws OfflineException {
        ensureCurrentLogs();

        try {

            Iterator<String> keys = vaultStateData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                putState(key, vaultStateData.getString(key));
            }
            return true;
        } catch (JSONException e) {
            throw new OfflineException("Exception during json operation");
        }
    }

    /**
     * Merges each key of the argument into vaultStateData.currentLogs, overwriting same keys, and
     * queues the result; ensureCurrentLogs first makes sure currentLogs exists so getJSONObject
     * finds it.
     */
    public boolean addCurrentLog(JSONObject currentLog) throws OfflineException {
        ensureCurrentLogs();

        try {
            String oldState = getStateValue("vaultStateData");
            JSONObject currentState = new JSONObject(oldState);
            JSONObject currentLogs = currentState.getJSONObject("currentLogs");
            Iterator<String> keys = currentLog.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                currentLogs.put(key, currentLog.get(key));
            }
            putState("vaultStateData", currentState.toString());
            return true;
        } catch (JSONException e) {
            throw new OfflineException("Exception during json operation");
        }
    }

    /**
     * Hands the row to the store's unlockRecord.
     */
    public synchronized void deleteToken(TokenMetadata tokenData) {
        tokenStore.unlockRecord(tokenData);
    }

    /**
     * Used with createTokenTable in rotateVaultKey to start an empty table when old tokens cannot
     * be decrypted.
     */
    public synchronized void dropTokenTable() {
        tokenStore.dropTable(deviceId);
    }

    public synchronized void createTokenTable() {
        tokenStore.createTable(deviceId);
    }


    /**
     * Groups items by a key of den as double text, plus tokenType and ruleId when the tag has
     * tokenType, and sums qty within each group; den 10 with tag PCBDC and ruleId "r1" keys as
     * "10.0PCBDCr1", plain den 10 as "10.0".
     */
    public final JSONArray aggregateByDenomination(JSONArray data) throws JSONException {
        JSONArray reqwData = new JSONArray();
        HashMap<String, JSONObject> map = new HashMap<>();

        for (int i = 0; i < data.length(); i++) {
            StringBuilder tagKey = new StringBuilder();
            JSONObject item = data.getJSONObject(i);
            tagKey.append(item.getDouble("den"));

            // A tag without tokenType is ignored, so such an item groups with untagged items of
            // the same den.
            if (item.has("tag") && item.getJSONObject("tag").has("tokenType")) {
                JSONObject tag = item.getJSONObject("tag");
                tagKey.append(tag.getString("tokenType"));
                if (tag.has("ruleId")) {
                    tagKey.append(tag.getString("ruleId"));
                }
            }

            if (map.containsKey(tagKey.toString())) {
                JSONObject existingItem = map.get(tagKey.toString());
                // The first item of a group is the stored object itself, so its qty in the input
                // array is overwritten with the running sum.
                existingItem.put("qty", existingItem.getInt("qty") + item.getInt("qty"));
                map.put(tagKey.toString(), existingItem);
            } else {
                map.put(tagKey.toString(), item);
            }
        }

        // Output order follows HashMap iteration, not input order.
        for (JSONObject aggregatedItem : map.values()) {
            reqwData.put(aggregatedItem);
        }

        return reqwData;
    }

    /**
     * Returns up to maxCount leading entries of the named log array; 0 means all and a negative
     * count returns none. With five entries, maxCount 3 gives the first three and 0 gives all
     * five. Missing logs give an empty array, and a JSON error returns whatever was copied before
     * it.
     */
    public final JSONArray getLogEntries(String logType, int maxCount) {
        JSONArray result = new JSONArray();
        try {
            String logStr = getStateValue("OfflineLogs");
            if ("".equals(logStr)) {
                return result;
            }
            JSONObject combinedLogs = new JSONObject(logStr);
            JSONArray logEntries = combinedLogs.getJSONArray(logType);
            int totalLogs = logEntries.length();
            if (maxCount == 0) {
                maxCount = totalLogs;
            }
            for (int i = 0; i < totalLogs && i < maxCount; i++) {
                result.put(logEntries.get(i));
            }
        } catch (JSONException ignored) {

        }
        return result;
    }

    /**
     * Returns the length of the named log array, or 0 on any failure, including an unknown
     * logType.
     */
    public int getOfflineLogCount(String logType) {
        int logCount = 0;
        try {
            ensureOfflineLogs();
            String offlineLog = getStateValue("OfflineLogs");
            JSONObject offlineLogData = new JSONObject(offlineLog);
            JSONArray topUpLogs = offlineLogData.getJSONArray(logType);
            logCount = topUpLogs.length();
        } catch (Exception e) {

        }
        return logCount;
    }

    /**
     * maxCount limits each array separately, so 2 can return up to four entries; the "No logs are
     * present" ClException is outside the caught types and reaches the caller as is, while JSON or
     * OfflineException failures become "TECHNICAL_ERROR".
     */
    public JSONObject getOfflineLogs(int maxCount) throws ClException {
        try {
            ensureOfflineLogs();

            JSONObject result = new JSONObject();
            JSONArray transactionLogs = getLogEntries("transactionLogs", maxCount);
            JSONArray exceptionLogs = getLogEntries("exceptionLogs", maxCount);
            if (transactionLogs.length() + exceptionLogs.length() == 0)
                throw new ClException("No logs are present");
            result.put("transactionLogs", transactionLogs);
            result.put("exceptionLogs", exceptionLogs);
            return result;
        } catch (JSONException | OfflineException e) {
            throw new ClException("TECHNICAL_ERROR");
        }
    }


    /**
     * Makes sure "vaultStateData" holds an object with a currentLogs key, queuing any change with
     * putState; absent state becomes {"currentLogs":{}} and an existing currentLogs means no
     * change.
     */
    public final void ensureCurrentLogs() throws OfflineException {
        try {
            String oldState = getStateValue("vaultStateData");
            JSONObject currentState = new JSONObject();
            if ("".equals(oldState)) {
                currentState.put("currentLogs", new JSONObject());
                putState("vaultStateData", currentState.toString());
                return;
            }
            try {

                currentState = new JSONObject(oldState);
                if (currentState.has("currentLogs")) {
                    //all present is a valid state;
                    return;
                } else {
                    throw new Exception();
                }
            } catch (Exception e) {
                // Here currentState is still the empty object when parsing failed, so unparseable
                // text is replaced, or the parsed state when only currentLogs was missing, so its
                // other keys are kept.
                currentState.put("currentLogs", new JSONObject());
                putState("vaultStateData", currentState.toString());
                return;
            }

        } catch (JSONException e) {
            throw new OfflineException("Exception during json operation");
        }
    }

    /**
     * Makes sure "OfflineLogs" holds both arrays and, unlike ensureCurrentLogs, writes a change at
     * once with putStateAndSign without hard binding; an intact value causes no write.
     */
    public final void ensureOfflineLogs() throws OfflineException {
        try {
            String oldState = getStateValue("OfflineLogs");
            JSONObject offlineLogs = new JSONObject();
            if ("".equals(oldState)) {
                offlineLogs.put("exceptionLogs", new JSONArray());
                offlineLogs.put("transactionLogs", new JSONArray());
                putStateAndSign("OfflineLogs", offlineLogs.toString(), Boolean.FALSE);
                return;
            }

            boolean logsUpdated = false;
            try {
                offlineLogs = new JSONObject(oldState);
                if (!offlineLogs.has("transactionLogs")) {
                    offlineLogs.put("transactionLogs", new JSONArray());
                    logsUpdated = true;
                }
                if (!offlineLogs.has("exceptionLogs")) {
                    offlineLogs.put("exceptionLogs", new JSONArray());
                    logsUpdated = true;
                }
            } catch (Exception e) {
                // Text that does not parse is replaced by two empty arrays, dropping any existing
                // logs.
                offlineLogs.put("exceptionLogs", new JSONArray());
                offlineLogs.put("transactionLogs", new JSONArray());
                logsUpdated = true;
            }
            if (logsUpdated) {
                putStateAndSign("OfflineLogs", offlineLogs.toString(), Boolean.FALSE);
            }

        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            // Crypto, JSON and signature failures are each mapped to an OfflineException with its
            // own message.
            throw new OfflineException("Key Encryption failure");
        } catch (JSONException e) {
            throw new OfflineException("Exception during json operation");
        } catch (SignatureException e) {
            throw new OfflineException("Invalid State");
        }
    }

    /**
     * Rebuilds the log array named by userVpa, such as "transactionLogs", keeping only entries
     * that have LOCAD and whose PSN, parsed as an int, is not in logKeys, then queues it with
     * putState. For PSNs "1", "2", "3" and logKeys [2], entries 1 and 3 remain; an entry without
     * LOCAD is dropped whatever its PSN.
     */
    public void removeLogEntries(String userVpa, JSONArray logKeys) throws JSONException, OfflineException {
        ensureOfflineLogs();
        JSONObject offlineLogs = new JSONObject(getStateValue("OfflineLogs"));
        JSONArray topUpLogs = offlineLogs.getJSONArray(userVpa);
        int totalLogs = topUpLogs.length();
        HashSet<Integer> logKeysSet = new HashSet<>();
        for (int i = 0; i < logKeys.length(); i++) {
            int logPsn = logKeys.getInt(i);
            logKeysSet.add(logPsn);
        }
        JSONArray updatedTopUpLogs = new JSONArray();
        for (int i = 0; i < totalLogs; i++) {
            JSONObject log = topUpLogs.getJSONObject(i);
            if (log.has("LOCAD")) {
                // A PSN that is not an integer string makes parseInt throw NumberFormatException.
                String logPsn = log.getString("PSN");
                if (!logKeysSet.contains(Integer.parseInt(logPsn))) {
                    updatedTopUpLogs.put(log);
                }
            }
        }
        offlineLogs.put(userVpa, updatedTopUpLogs);
        putState("OfflineLogs", offlineLogs.toString());
    }

    /**
     * Checks a decrypted row against its own payload: id, numeric value, tokenType and ruleId must
     * all match, using the defaults importTokens applied when there is no tag. Value compares as
     * doubles, so "5.00" in the row equals "5" in the payload. A mismatch throws
     * InvalidKeyException.
     */
    public final void validateToken(TokenMetadata tokenData) throws InvalidKeyException, ParseException, JSONException, ClException {

        JSONObject tokenObj = new JSONObject(tokenData.getTokenData());
        JSONObject tagSet = new JSONObject();
        if (tokenObj.has("tag")) {
            tagSet = vaultCipher.parseJson(tokenObj.getString("tag"));
        }

        boolean idMatch = tokenData.getRowId().equals(tokenObj.getString("id"));
        boolean valueMatch = Double.parseDouble(tokenData.getValue()) == Double.parseDouble(tokenObj.getString("value"));
        boolean tokenTypeMatch = tokenData.getTokenType().equals(tagSet.optString("tokenType", "RCBDC"));
        boolean ruleMatch = tokenData.getTokenRuleId().equals(tagSet.optString("ruleId", "[]"));

        if (!(idMatch && valueMatch && tokenTypeMatch && ruleMatch)) {
            throw new InvalidKeyException("Selected Token is not Valid");
        }

        // Only PCBDC tokens with a non-empty expirationTimestamp are checked; once that time has
        // passed, ClException "SYNC_REQUIRED" is thrown.
        if (tagSet.optString("tokenType", "RCBDC").equals("PCBDC")) {
            String exp = tagSet.optString("expirationTimestamp", "");
            if (!exp.isEmpty()) {
                // T and Z are stripped to fit the pattern, and SimpleDateFormat then reads the
                // time in the device's default time zone; text whose start does not match the
                // pattern throws ParseException.
                Date expDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(exp.replace("T", " ").replace("Z", ""));
                Date currentDate = new Date();

                if(expDate.before(currentDate)) {
                    throw new ClException("SYNC_REQUIRED");
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
