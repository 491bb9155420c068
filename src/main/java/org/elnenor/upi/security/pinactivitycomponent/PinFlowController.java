/*
 * Drives a credential-capture flow for an offline wallet. The constructors derive a session key
 * from device, mobile, wallet and service details and open a vault with it; loadAuthTypes queues
 * the requested credential subtypes, and advanceFlow handles the head of that queue by showing an
 * entry fragment, signing the transaction or building a logs payload. Each fragment callback
 * stores its input in resultParams under the subtype name, removes the head and calls advanceFlow
 * again, so the queue is consumed in order until it is empty and the collected map is sent as a
 * "Token" result. canSkipAuth gates signing on vault state, device certificate validity and signed
 * server risk rules, while buildResult separately produces the IDENTITY entry from freshly
 * generated keys.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.elnenor.upi.security.services.CLResultReceiver;

import unnamed.BaseFragment;
import unnamed.FragmentTransactionRecord;
import unnamed.PinActivity;
import unnamed.SupportFragmentManager;

public class PinFlowController {

    /**
     * Cast without a check to PinActivity by the screen methods and showFragment, and to
     * GetCredential by reportTechnicalError and sendTokenResult, so it must be both.
     */
    public final Context context;
    /**
     * Service type from the session; it ends the session-key token, is passed to the vault, names
     * the "AES" + keyAlias state entry and is the alias used to verify the server risk parameters.
     */
    public final String keyAlias;
    /**
     * Null when the boolean constructor is used.
     */
    public final CLResultReceiver resultReceiver;

    public final CryptoHelper cryptoHelper;
    /**
     * Collected output keyed by subtype ("OTP", "TPIN", "SIGNATURE" and so on) plus "IDENTITY" and
     * "LOGS"; sendTokenResult sends this map as it stands.
     */
    public final HashMap resultParams;

    public final OfflineVault secureStore;
    /**
     * Queue of subtype strings where index 0 is the step in progress; every completion handler
     * removes index 0 before advancing, so delivering the same step twice would drop the following
     * step.
     */
    public final List pendingAuthTypes = new ArrayList();

    public final JSONObject txnDetails;
    public final JSONObject appConfig;
    public final PinSession txnParams;
    public final JSONArray authTypes;
    public KeyguardManager keyguardManager;
    /**
     * When true, buildResult returns the map to the caller instead of sending it; only the first
     * constructor can set it.
     */
    public boolean shouldReturnResult = false;
    /**
     * Serves both as the keystore alias for signing and key generation and as the vault key, so a
     * change in any of the four token inputs leads to different keys and a different vault.
     */
    public final String sessionKey;
    /**
     * Records that canSkipAuth already passed for this signature, so handleSignature does not run
     * it again; cleared only in onSignatureReceived.
     */
    public boolean signatureInProgress = false;
    /**
     * Filled by canSkipAuth from selectTokensForAmount; buildEncryptedTokens reads each entry as
     * TokenMetadata and embeds its token data.
     */
    public ArrayList usedTokens = new ArrayList<>();

    /**
     * Throws JSONException if the salt lacks eRupeeWalletAddress, deviceId or mobileNumber; the
     * two constructors differ only in resultReceiver and shouldReturnResult.
     */
    public PinFlowController(Context context, PinSession txnParams, boolean shouldReturnResult) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.context = context;
        this.resultReceiver = null;
        this.keyAlias = txnParams.getServiceType();
        this.resultParams = new HashMap();
        this.txnParams = txnParams;
        this.shouldReturnResult = shouldReturnResult;
        this.authTypes = this.txnParams.getCredAllowed();
        this.txnDetails = this.txnParams.getSalt();
        this.appConfig = this.txnParams.getConfiguration();
        this.cryptoHelper = new CryptoHelper(context);
        String walletAddr = this.txnDetails.getString("eRupeeWalletAddress");
        // Parts are joined with no separator; for example deviceId "D1", mobileNumber "900",
        // wallet "w@x" and service "S" give "D1900w@xS" before hashing.
        String token = this.txnDetails
                .getString("deviceId")
                + this.txnDetails.getString("mobileNumber")
                + walletAddr
                + this.keyAlias;
        sessionKey = this.cryptoHelper.sha256Encoded(token);
        secureStore = OfflineVault.getInstance(sessionKey, context, keyAlias, walletAddr);
    }

    /**
     * Leaves shouldReturnResult false, so buildResult on an instance built here always sends the
     * result rather than returning it.
     */
    public PinFlowController(Context context, PinSession txnParams, CLResultReceiver resultReceiver) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.keyAlias = txnParams.getServiceType();
        this.resultParams = new HashMap();
        this.txnParams = txnParams;
        this.authTypes = this.txnParams.getCredAllowed();
        this.txnDetails = this.txnParams.getSalt();
        this.appConfig = this.txnParams.getConfiguration();
        this.cryptoHelper = new CryptoHelper(context);
        String walletAddr = this.txnDetails.getString("eRupeeWalletAddress");
        String token = this.txnDetails
                .getString("deviceId")
                + this.txnDetails.getString("mobileNumber")
                + walletAddr
                + this.keyAlias;
        sessionKey = this.cryptoHelper.sha256Encoded(token);
        secureStore = OfflineVault.getInstance(sessionKey, context, keyAlias, walletAddr);
    }

    /**
     * Returns resultParams only when shouldReturnResult is set; otherwise it sends the map and
     * returns a new empty map. Every failure inside surfaces as ClException("TECHNICAL_ERROR").
     */
    public HashMap buildResult(Boolean isOfflineRequest, Boolean retrieveCertificates) throws ClException {
        try {
            // Runs before any write, so if it throws no table, key or state below is touched.
            cryptoHelper.checkLogsSynced(secureStore);

            // The token table is created if missing and the vault key rotated before the new AES
            // key is written.
            secureStore.createTokenTable();
            secureStore.rotateVaultKey();

            SecretKey secKey = this.cryptoHelper.generateAesKey();
            String stateAESValue = Base64Util.encode(secKey.getEncoded(), 2);
            // buildEncryptedTokens and buildLogsPayload read this same entry as their AES-GCM key,
            // so each call here replaces the key used for later payloads.
            secureStore.putState("AES" + this.keyAlias, stateAESValue);
            // Persists the new AES key before the RSA key is generated, so a failure after this
            // point still leaves the stored key in place.
            secureStore.flushPendingChanges(false);

            String encryptedKey = this.cryptoHelper.generateRsaKey(this.sessionKey, isOfflineRequest);
            String rsaKey = this.cryptoHelper.getCertificateChain(this.sessionKey);

            // Dot-joined in a fixed order: AES key, RSA output, certificate chain; the offline EC
            // key and chain follow when requested, and the encoded app data always comes last.
            String identityData = stateAESValue + "." + encryptedKey + "." + rsaKey;

            JSONObject dataObject = new JSONObject();

            dataObject.put("appId", this.context.getPackageName());
            if (retrieveCertificates) {
                OfflineNativeDefenderService.getInstance().enableProtector();
                // Offline keys use the alias sessionKey + "-OFFLINE", kept apart from the main key
                // pair under sessionKey.
                String offlineKey = this.cryptoHelper.generateEcKey(this.sessionKey + "-OFFLINE");
                String offlineRsaKey = this.cryptoHelper.getCertificateChain(this.sessionKey + "-OFFLINE");
                // OT is 0 when the vault holds no non-empty DeviceCertificateOffline value and 1
                // otherwise.
                dataObject.put("OT", "".equals(secureStore.getStateValueOrDefault("DeviceCertificateOffline", "")) ? 0 : 1);
                identityData += "." + offlineKey + "." + offlineRsaKey;
            }

            String encodedData = this.cryptoHelper.encodeBase64(dataObject.toString());
            identityData += "." + encodedData;

            this.resultParams.put("IDENTITY", identityData);
            if (this.shouldReturnResult) {
                return this.resultParams;
            } else {
                this.sendTokenResult();
            }

        } catch (Exception e) {
            e.getMessage();
            throw new ClException("TECHNICAL_ERROR");
        }
        return new HashMap();
    }

    /**
     * Screen steps return here and wait for their callback; SIGNATURE and LOGS run at once. An
     * empty queue sends the collected map. If signing yields null, the head stays in place and
     * nothing is sent.
     */
    public void advanceFlow() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        if (this.pendingAuthTypes.size() == 0) {
            this.sendTokenResult();
            return;
        }

        if (pendingAuthTypes.get(0).equals("AADHAAR")) {
            this.showAadhaarScreen();
        } else if (pendingAuthTypes.get(0).equals("DEBITCARD")) {
            this.showCardScreen();
        } else if (pendingAuthTypes.get(0).equals("OTP")) {
            this.showOtpScreen();
        } else if (pendingAuthTypes.get(0).equals("TPIN")) {
            this.showPinScreen();
        } else if (pendingAuthTypes.get(0).equals("SIGNATURE")) {
            handleSignature();
        } else if (pendingAuthTypes.get(0).equals("NTPIN")) {
            this.showSetPinScreen();
        } else if (pendingAuthTypes.get(0).equals("LOGS")) {
            // Sends the result itself without removing LOGS from the queue, so any step queued
            // after LOGS is not reached.
            this.buildLogsPayload();
        } else {
            // Unknown subtypes are dropped; for example a queue ["FOO", "OTP"] loses "FOO" and
            // shows the OTP screen.
            pendingAuthTypes.remove(0);
            this.advanceFlow();
        }
    }

    /**
     * Appends each credAllowed entry's "subtype" in array order; an entry without one throws
     * JSONException. The queue is not cleared first, so a second call would queue every step
     * twice.
     */
    public void loadAuthTypes() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        for (int i = 0; i < this.authTypes.length(); ++i) {
            JSONObject json = this.authTypes.getJSONObject(i);
            String subtype = json.getString("subtype");
            this.pendingAuthTypes.add(subtype);
        }

        this.advanceFlow();
    }

    /**
     * Shows the Aadhaar fragment; its AadhaarCallback leads to onAadhaarReceived.
     */
    public final void showAadhaarScreen() {
        ((TextView) ((PinActivity) this.context).findViewById(R.id.headFrag)).setText("KYC Verification");
        ((TextView) ((PinActivity) this.context).findViewById(R.id.head2)).setText("Enter your Aadhaar details");
        AadhaarPinFragment aadhaarPinEntryFragment = new AadhaarPinFragment();
        aadhaarPinEntryFragment.setCallback(new AadhaarCallback(this));
        this.showFragment(aadhaarPinEntryFragment);
    }

    /**
     * Unless showPinScreen already passed the check, canSkipAuth must pass here or the request
     * fails with INVALID_REQUEST. A non-null signature bumps the attempt counter, records the
     * pending transaction and then stores the signature and advances; a null one records nothing.
     */
    public final void handleSignature() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        if (!signatureInProgress) {
            if (canSkipAuth()) {
            } else {
                throw new ClException("INVALID_REQUEST");
            }
        }

        // Set before signing, so a later retry after the device credential prompt does not rerun
        // canSkipAuth.
        signatureInProgress = true;
        String signature = this.buildSignedPayload();
        if (signature != null) {
            this.incrementAttemptCount();
            this.recordPendingTxn();
            this.onSignatureReceived(signature);
        }
    }

    /**
     * Shows the set-PIN fragment; NtpinCallback delivers its value to onNtpinReceived.
     */
    public final void showSetPinScreen() {
        ((TextView) ((PinActivity) this.context).findViewById(R.id.headFrag)).setText("Set wallet PIN");
        ((TextView) ((PinActivity) this.context).findViewById(R.id.head2)).setText("");
        PinEntryFragment2 fr2 = new PinEntryFragment2();
        fr2.setListener(new NtpinCallback(this));
        this.showFragment(fr2);
    }

    /**
     * Shows the card entry fragment; CardDetailsCallback delivers number and expiry to
     * onDebitCardReceived.
     */
    public final void showCardScreen() {
        ((TextView) ((PinActivity) this.context).findViewById(R.id.headFrag)).setText("KYC Verification");
        ((TextView) ((PinActivity) this.context).findViewById(R.id.head2)).setText("Enter Card Details");
        PinEntryFragment fr = new PinEntryFragment();
        fr.setChangeListener(new CardDetailsCallback(this));
        this.showFragment(fr);
    }

    /**
     * Shows the OTP fragment; OtpCallback delivers the value to onOtpReceived.
     */
    public final void showOtpScreen() {
        ((TextView) ((PinActivity) this.context).findViewById(R.id.headFrag)).setText("");
        ((TextView) ((PinActivity) this.context).findViewById(R.id.head2)).setText("OTP Verification");
        PinFragment otpFrag = new PinFragment();
        otpFrag.setTitle("Please enter your OTP");
        otpFrag.setListener(new OtpCallback(this));
        this.showFragment(otpFrag);
    }

    /**
     * With a SIGNATURE step queued, the signing rules are checked before the PIN is asked for, so
     * a request that cannot be signed fails before any PIN entry. TPIN is the head here, which the
     * TPIN-limit case in canSkipAuth depends on.
     */
    public final void showPinScreen() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        if (pendingAuthTypes.contains("SIGNATURE")) {
            if (canSkipAuth()) {
                signatureInProgress = true;
            } else {
                throw new ClException("INVALID_REQUEST");
            }
        }
        ((TextView) ((PinActivity) this.context).findViewById(R.id.headFrag)).setText("Enter PIN");
        ((TextView) ((PinActivity) this.context).findViewById(R.id.head2)).setText("");
        PinFragment fr2 = new PinFragment();
        fr2.setTitle("Please enter your 6 digit wallet PIN");

        fr2.setListener(new TpinCallback(this));
        this.showFragment(fr2);
    }

    /**
     * Routes any callback failure to the host's onError with "TECHNICAL_ERROR".
     */
    public final void reportTechnicalError() {
        ((GetCredential) this.context).onError("TECHNICAL_ERROR");
    }

    /**
     * Sends whatever resultParams holds at the moment of the call.
     */
    public final void sendTokenResult() throws JSONException {
        ((GetCredential) this.context).getSession().sendCredentials(this.resultParams, "Token");
    }

    /**
     * Builds {"clientRiskRules": string, "tokens": {"tokenData": copy of tokenDetails,
     * "useTokens": selected token data}} and encrypts it with AES-GCM. When the vault has no
     * ClientRiskRules, the default sets every counter to "0".
     */
    public final String buildEncryptedTokens() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String clientRiskRules = secureStore.getStateValueOrDefault("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}");
        JSONArray useTokensArray = new JSONArray();
        for (int i = 0; i < usedTokens.size(); i++) {
            useTokensArray.put(new JSONObject(((TokenMetadata) usedTokens.get(i)).getTokenData()));
        }
        // Works on a copy made by reparsing, so replacing tags with strings below leaves
        // txnDetails intact; canSkipAuth still reads those tags as JSON objects.
        JSONObject tokenDetailsObject = new JSONObject(txnDetails.getJSONObject("tokenDetails").toString());
        JSONArray loadTokens = tokenDetailsObject.getJSONArray("loadTokens");
        JSONArray useTokens = tokenDetailsObject.getJSONArray("useTokens");
        for (int i = 0; i < loadTokens.length(); i++) {
            JSONObject tokenObject = loadTokens.getJSONObject(i);

            // A tag present as anything other than a JSON object makes getJSONObject throw.
            if (tokenObject.has("tag")) {
                tokenObject.put("tag", this.cryptoHelper.encodeBase64(tokenObject.getJSONObject("tag").toString()));
            }
        }
        for (int i = 0; i < useTokens.length(); i++) {
            JSONObject tokenObject = useTokens.getJSONObject(i);
            if (tokenObject.has("tag")) {
                tokenObject.put("tag", this.cryptoHelper.encodeBase64(tokenObject.getJSONObject("tag").toString()));
            }
        }

        JSONObject clPayload = new JSONObject();
        JSONObject tokenPayload = new JSONObject();
        clPayload.put("clientRiskRules", clientRiskRules);
        tokenPayload.put("tokenData", tokenDetailsObject);
        tokenPayload.put("useTokens", useTokensArray);
        clPayload.put("tokens",tokenPayload);

        String plainText = clPayload.toString();
        // Reads the key that buildResult stored under the same name; the vault must already hold
        // it.
        String aesKeyBase64 = secureStore.getStateValue("AES" + this.keyAlias);
        String encryptedData = this.cryptoHelper.encryptAesGcm(plainText, aesKeyBase64);
        return encryptedData;
    }

    /**
     * Returns a base64 JSON of the encrypted tokens and "1.0|" + signature, or null when signing
     * failed and a credential prompt was started instead. txnId must be an array whose first
     * element is a String, or the cast throws.
     */
    public final String buildSignedPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String txnAmount = this.txnDetails.getString("txnAmount");
        String txnId = (String) this.txnDetails.getJSONArray("txnId").get(0);
        String txnTimestamp = this.txnDetails.getString("txnTimestamp");
        String walletAddress = this.txnDetails.getString("eRupeeWalletAddress");
        String payeeAddress = this.txnDetails.getString("payeeAddr");
        String appId = this.txnDetails.getString("appId");
        String mobileNumber = this.txnDetails.getString("mobileNumber");
        String deviceId = this.txnDetails.getString("deviceId");
        String encryptedTokenData = this.buildEncryptedTokens();

        // The field order is part of the signed content; for example
        // "100.00|T1|ts|w|p|app|900|D1|<cipher>".
        String joinedPayload = txnAmount + "|" + txnId + "|" + txnTimestamp + "|" + walletAddress + "|" + payeeAddress + "|" + appId +
                "|" + mobileNumber + "|" + deviceId + "|" + encryptedTokenData;
        String encodedTxnData = this.cryptoHelper.encodeBase64(joinedPayload);
        String signature = encryptOrPromptCredential(encodedTxnData, sessionKey, PinConstants.stateSuccess);
        String encodedSignature = null;

        if (signature != null) {
            JSONObject responseObject = new JSONObject();

            responseObject.put("encryptedData", encryptedTokenData);
            responseObject.put("signature", "1.0" + "|" + signature);

            encodedSignature = this.cryptoHelper.encodeBase64(responseObject.toString());
        }
        return encodedSignature;
    }

    public void buildLogsPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException {
        // PLBS gives how many offline logs to include, 1 when the key is absent;
        // offlinePurseConfig must parse as a JSON object.
        int logsCount = new JSONObject(secureStore.getStateValue("offlinePurseConfig")).optInt("PLBS", 1);
        JSONObject riskParams = new JSONObject();
        riskParams.put("clientRiskRules", secureStore.getStateValueOrDefault("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}"));


        JSONObject clPayload = new JSONObject();
        clPayload.put("logs",secureStore.getOfflineLogs(logsCount));
        clPayload.put("riskParams",riskParams);

        String plainText = clPayload.toString();
        String aesKeyBase64 = secureStore.getStateValue("AES" + this.keyAlias);
        String encryptedData = this.cryptoHelper.encryptAesGcm(plainText,aesKeyBase64);
        // When signing fails this is null and a prompt is started; org.json's put with a null
        // value leaves "signature" out of the response.
        String logSignature = encryptOrPromptCredential(encryptedData,sessionKey,PinConstants.stateTimeout);

        JSONObject responseObject = new JSONObject();
        responseObject.put("logsData", encryptedData);
        responseObject.put("signature", logSignature);

        String logsPayload = responseObject.toString();
        String encodedLogsPayload = this.cryptoHelper.encodeBase64(logsPayload);
        this.resultParams.put("LOGS", encodedLogsPayload);
        this.sendTokenResult();
    }

    /**
     * Parses ATC as a decimal string and writes it back one higher, e.g. "4" becomes "5". It does
     * not flush; handleSignature's next call, recordPendingTxn, flushes the vault.
     */
    public final void incrementAttemptCount() throws JSONException {
        JSONObject riskParams = new JSONObject(secureStore.getStateValueOrDefault("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}"));
        int attemptCount = Integer.parseInt(riskParams.getString("ATC"));
        riskParams.put("ATC", String.valueOf(attemptCount + 1));
        secureStore.putState("ClientRiskRules", riskParams.toString());
    }

    /**
     * Returns true only in the four matching cases below and false when the risk rules' signature
     * fails or nothing matches. It throws for pending sync, an invalid device certificate, or
     * PCBDC use without device details or location.
     */
    public boolean canSkipAuth() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {

        cryptoHelper.checkLogsSynced(secureStore);
        // Flushes pending vault writes before the state below is read.
        secureStore.flushPendingChanges(false);

        // A non-numeric txnAmount throws NumberFormatException.
        double txnAmount = Double.parseDouble(txnDetails.getString("txnAmount"));
        String pendingTxnState = secureStore.getStateValue("PendingTxn");

        /**
         * Fail when transactions are pending sync or the device certificate is invalid
         */
        if (!pendingTxnState.equals("")) {
            throw new ClException("SYNC_REQUIRED");
        }
        if (!hasValidDeviceCertificate()) {
            throw new ClException("ERUPEE_KEYS_ROTATION_NEEDED");
        }

        JSONObject serverRiskParams = new JSONObject(secureStore.getStateValue("ServerRiskParams"));

        /**
         * Only proceed when the server risk rules carry a valid signature
         */
        if (cryptoHelper.verifyJsonSignature(serverRiskParams, keyAlias, "riskRules", "signature")) {
            JSONObject riskRules = cryptoHelper.parseJson(serverRiskParams.getString("riskRules"));
            String accountStatus = riskRules.getString("ACSTATUS");
            JSONObject tokenDetails = txnDetails.getJSONObject("tokenDetails");
            JSONArray loadTokens = tokenDetails.getJSONArray("loadTokens");
            JSONArray useTokens = tokenDetails.getJSONArray("useTokens");

            // Sum of den × qty; for example den 50 × qty 2 plus den 10 × qty 1 gives 110.
            double loadAmount = 0;
            for (int i = 0; i < loadTokens.length(); i++) {
                JSONObject token = loadTokens.getJSONObject(i);
                loadAmount += token.getDouble("den") * token.getInt("qty");
            }

            double pcVal = 0.0;
            double rcVal = 0.0;

            //compute token based sums
            for (int i = 0; i < useTokens.length(); i++) {
                JSONObject token = useTokens.getJSONObject(i);
                JSONObject tag = new JSONObject();
                if (token.has("tag")) {
                    tag = token.getJSONObject("tag");
                }
                // Tokens without a tag or a tokenType count as RCBDC.
                String tokenType = tag.optString("tokenType", "RCBDC");
                if (tokenType.equals("PCBDC")) {
                    pcVal += token.getDouble("den") * token.getInt("qty");
                } else {
                    rcVal += token.getDouble("den") * token.getInt("qty");
                }
            }

            //PCBDC tokens need device details enabled and location access
            if (pcVal > 0.0) {
                // Boolean.parseBoolean accepts "true" in any case; any other value rejects PCBDC
                // use.
                if (Boolean.parseBoolean(appConfig.optString("getDeviceDetails","false"))) {
                    if(cryptoHelper.isLocationEnabled(context)){

                    }else{
                        throw new ClException("LOCATION_PERMISSION_REQUIRED");
                    }
                } else {
                    throw new ClException("INVALID_REQUEST");
                }
            }
            /** No tokens used and the loaded amount equals the transaction amount */
            if (useTokens.length() == 0 && loadAmount == txnAmount && txnAmount != 0) {
                return true;
            }
            /** Zero amount: used tokens must add up to the loaded amount */
            else if (txnAmount == 0 && (rcVal + pcVal) == loadAmount && accountStatus.equals("A")) {
                this.usedTokens = secureStore.selectTokensForAmount(useTokens, false, true);
                return true;
            } else if (accountStatus.equals("A") && txnAmount != 0) {
                double useAmount = rcVal + pcVal;
                double etl = Double.parseDouble(riskRules.getString("ETL"));
                double tafp = Double.parseDouble(riskRules.getString("TAFP"));
                JSONObject txnDetails = this.txnDetails;
                double useTokenVal = 0.00;

                String payerAddress = txnDetails.getString("payerAddr");
                String payeeAddress = txnDetails.getString("payeeAddr");

                // Filled before the limit checks, so usedTokens is set even when this method then
                // returns false.
                this.usedTokens = secureStore.selectTokensForAmount(useTokens, false, true);

                // Values are scaled to hundredths and rounded to limit floating error; for example
                // rc 120, pc 0, load 20 give 10000, and 10000 / 100 = 100 matches amount 100.
                useTokenVal = Math.round((rcVal + pcVal - loadAmount) * 100);
                double pisToRCDifference = Math.round((rcVal + pcVal - loadAmount) * 100);
                double pisAmount = Math.round((useAmount * 100)) / (double) 100;

                // Accepted up to TAFP when the used total minus the load equals the amount.
                if (txnAmount <= tafp && ((useTokenVal / (double) 100 == txnAmount))) {
                    return true;
                } else if (txnAmount <= etl && pendingAuthTypes.contains("TPIN") && (pisToRCDifference / (double) 100 == txnAmount)) {
                    return true;
                } else if (payeeAddress.equals(payerAddress) && (pisAmount == txnAmount) && (loadAmount == 0)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Any exception, whether a missing value, a parse failure or a certificate that is expired or
     * not yet valid, yields false.
     */
    public final boolean hasValidDeviceCertificate() {
        try {
            String base64Certificate = secureStore.getStateValue("DeviceCertificate");
            X509Certificate certificate = cryptoHelper.parseCertificate(base64Certificate);
            certificate.checkValidity();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Clears signatureInProgress, removes the SIGNATURE head and moves on to the next step.
     */
    public final void onSignatureReceived(String signature) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        this.resultParams.put("SIGNATURE", signature);
        signatureInProgress = false;
        this.pendingAuthTypes.remove(0);
        this.advanceFlow();
    }

    public final void onOtpReceived(String otp) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        this.resultParams.put("OTP", otp);
        this.pendingAuthTypes.remove(0);
        this.advanceFlow();
    }

    public final void onNtpinReceived(String ntpin) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        this.resultParams.put("NTPIN", ntpin);
        this.pendingAuthTypes.remove(0);
        this.advanceFlow();
    }

    public final void onTpinReceived(String tpin) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        this.resultParams.put("TPIN", tpin);
        this.pendingAuthTypes.remove(0);
        this.advanceFlow();
    }

    /**
     * Signs data with the keystore key under keyAlias. On any exception it starts the device
     * credential prompt with requestId and returns null, which callers take as a pending prompt.
     */
    public final String encryptOrPromptCredential(String data, String keyAlias, int requestId) {
        String signature = null;
        try {
            signature = cryptoHelper.signWithKeystoreKey(data, keyAlias, false);
        } catch (Exception e) {
            startDeviceCredentialPrompt(requestId);
        }
        return signature;
    }

    public final void startDeviceCredentialPrompt(int requestId) {
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Android returns null here when no secure lock screen is set; then no prompt starts.
        Intent confirmCredentialIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
        if (confirmCredentialIntent != null && context != null && context instanceof PinActivity) {
            ((PinActivity) context).startActivityForResult(confirmCredentialIntent, requestId);
        }
    }

    /**
     * Replaces whatever fragment R.id.frame holds with the given one.
     */
    public final void showFragment(BaseFragment f) {
        SupportFragmentManager fm = ((PinActivity) this.context).getSupportFragmentManager();
        FragmentTransactionRecord ft = new FragmentTransactionRecord(fm);
        ft.replace(R.id.frame, f, null);
        ft.commit(true, true);
    }

    /**
     * Appends {txnId, txnAmount} to the PendingTxn array, starting from "[]", and flushes. While
     * that entry is non-empty, canSkipAuth throws SYNC_REQUIRED.
     */
    public final void recordPendingTxn() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException {
        JSONObject pendingTxn = new JSONObject();
        pendingTxn.put("txnId", ((String) this.txnDetails.getJSONArray("txnId").get(0)));
        pendingTxn.put("txnAmount", this.txnDetails.getString("txnAmount"));
        String pendingTxnState = secureStore.getStateValueOrDefault("PendingTxn", "[]");
        JSONArray listPendingTxn = new JSONArray(pendingTxnState);
        listPendingTxn.put(pendingTxn);
        String jsonState = listPendingTxn.toString();
        secureStore.putState("PendingTxn", jsonState);
        secureStore.flushPendingChanges(false);
    }

    public final void onAadhaarReceived(String payload) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        this.resultParams.put("AADHAAR", payload);
        this.pendingAuthTypes.remove(0);
        this.advanceFlow();
    }

    public final void onDebitCardReceived(String cardNumber, String expiry) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ClException, OfflineException {
        // Stored as number and expiry joined by a dot, e.g. "1234.12/29".
        String cardData = cardNumber + "." + expiry;
        this.resultParams.put("DEBITCARD", cardData);
        this.pendingAuthTypes.remove(0);
        this.advanceFlow();
    }
}
