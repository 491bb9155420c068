/*
 * Holds the state of one credential-capture session. The constructor parses JSON strings from the
 * launch Bundle (configuration, controls, salt, payInfo) into flags and arrays, and reorders the
 * allowed credentials with filterCredAllowed. start builds the ComponentContext that
 * sendCredentials later reaches through the GetCredential context's session. sendCredentials turns
 * the collected values into encoded blocks for each credential type and stores them in the shared
 * credBlocks map, together with clVersion and optional device details. It then sends that map
 * through the result receiver with code 1 and finishes the activity.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinSession {
    public ComponentContext txnHandler = null;
    /**
     * Raw map of string values keyed by credential subtype, plus "clVersion" and optionally "det".
     * putCredBlock and sendCredentials both write into it, and the whole map is sent as one
     * serializable extra.
     */
    public final HashMap credBlocks;
    public JSONObject configJson = null;
    public JSONArray credAllowed = null;
    public JSONArray credTypes;
    public JSONArray txnIds;
    public JSONObject salt = null;
    public JSONArray payInfo = null;
    public Bundle bundle;
    public Context context;
    public String languagePref = "en_US";
    public Boolean mpinEnabled = false;
    public Boolean pendingFlag = null;
    public static final String TAG = "o00oO0o";
    public final CryptoHelper deviceInfo;
    public String serviceType;
    /**
     * Defaults to 2. The constructor caps any configured value at 3.
     */
    public int resendLimit = 2;
    public boolean resendOtpEnabled = false;
    public boolean captureCardDetails = false;
    public boolean forgotPinEnabled = false;
    public boolean identityRequired = false;
    public String payerBankName = "";
    public String maskedAccount = "";
    /**
     * Filled only through putExtra and returned by getExtras; the constructor never writes to it.
     */
    public final JSONObject extras = new JSONObject();

    /**
     * With null args, only credBlocks and deviceInfo are set. Otherwise all parsing runs in one
     * try block whose exception is swallowed, so the first failure stops parsing and later fields
     * keep their defaults. For example, with no "configuration" string, configJson stays null and
     * the first has() call ends the parse.
     */
    public PinSession(Bundle args, Context context) {
        this.credBlocks = new HashMap();
        this.deviceInfo = new CryptoHelper(context);
        if (args != null) {
            this.bundle = args;
            this.context = context;
            try {
                String configStr = args.getString("configuration");
                this.serviceType = args.getString("serviceType");
                if (configStr != null)
                    this.configJson = new JSONObject(configStr);
                // The Aadhaar key wins over the issuer key when both are present. If neither is
                // present, resendOtpEnabled stays false.
                if (this.configJson.has("resendAadhaarOTPFeature")) {
                    this.resendOtpEnabled = this.configJson.getBoolean("resendAadhaarOTPFeature");
                } else if (this.configJson.has("resendIssuerOTPFeature")) {
                    this.resendOtpEnabled = this.configJson.getBoolean("resendIssuerOTPFeature");
                }
                // The limit is read as a string and parsed, then capped. For example, "5" becomes
                // 3, "1" stays 1, and a missing key gives 2. A non-numeric string throws and ends
                // the constructor's parsing.
                if (this.configJson.has("aadhaarResendOTPLimit")) {
                    this.resendLimit = Integer.parseInt(this.configJson.getString("aadhaarResendOTPLimit"));
                    if (this.resendLimit > 3)
                        this.resendLimit = 3;
                } else if (this.configJson.has("issuerResendOTPLimit")) {
                    this.resendLimit = Integer.parseInt(this.configJson.getString("issuerResendOTPLimit"));
                    if (this.resendLimit > 3)
                        this.resendLimit = 3;
                } else {
                    this.resendLimit = 2;
                }
                // A configured limit of 0 or less turns resend off even if the feature flag was
                // true.
                if (this.resendOtpEnabled && this.resendLimit <= 0)
                    this.resendOtpEnabled = false;
                if (this.configJson.has("captureCardDetails"))
                    this.captureCardDetails = this.configJson.getBoolean("captureCardDetails");
                if (this.configJson.has("forgotUpiPINEnabled"))
                    this.forgotPinEnabled = this.configJson.getBoolean("forgotUpiPINEnabled");
                if (this.configJson.has("payerBankName"))
                    this.payerBankName= this.configJson.getString("payerBankName");
                // CredAllowed is itself a JSON string inside the controls object, so it is parsed
                // twice.
                String controls = args.getString("controls");
                if (controls != null) {
                    JSONObject jsonObject = new JSONObject(controls);
                    String str = jsonObject.getString("CredAllowed");
                    if (str != null) {
                        this.credAllowed = new JSONArray(str);
                        // Reordering happens before the first entry is inspected, so mpinEnabled
                        // reflects the reordered position. For example, [MPIN, OTP] becomes [OTP,
                        // MPIN], and mpinEnabled stays false.
                        filterCredAllowed();
                        JSONObject credItem = this.credAllowed.optJSONObject(0);
                        if (credItem != null && credItem.optString("subtype", "").equals("MPIN"))
                            this.mpinEnabled = Boolean.TRUE;
                        // The identity rule applies only when exactly one credential is allowed.
                        // For "UPI", the subtypes IDENTITY, SIGNATURE, LOGS, DS and rotate set it;
                        // for "ERUPEE", only IDENTITY does. A null serviceType throws here and
                        // ends parsing.
                        if (this.credAllowed.length() == 1) {
                            str = this.credAllowed.getJSONObject(0).getString("subtype");
                            if (this.serviceType.equals("UPI")) {
                                if (str != null && str.equals("IDENTITY")) {
                                    this.identityRequired = true;
                                } else if (str.equals("SIGNATURE") || str.equals("LOGS") || str.equals("DS") || str.equals("rotate")) {
                                    this.identityRequired = true;
                                }
                            } else if (this.serviceType.equals("ERUPEE") && str != null && str.equals("IDENTITY")) {
                                this.identityRequired = true;
                            }
                        }
                    }
                }
                String value = args.getString("salt");
                if (value != null)
                    this.salt = new JSONObject(value);
                String payInfoStr = args.getString("payInfo");
                // The first payInfo entry named "account" is kept as "XXXX" plus its last four
                // characters; for example, "123456789" gives "XXXX6789". An exception on one entry
                // skips only that entry and the loop continues.
                if (payInfoStr != null) {
                    this.payInfo = new JSONArray(payInfoStr);
                    for(int i=0; i<payInfo.length(); i++) {
                        try {
                            if (((JSONObject) this.payInfo.get(i)).optString("name", "").equals("account")) {
                                this.maskedAccount = ((JSONObject) this.payInfo.get(i)).optString("value", "");
                                this.maskedAccount = this.maskedAccount.substring(this.maskedAccount.length() - 4);
                                this.maskedAccount = "XXXX" + this.maskedAccount;
                                break;
                            }
                        }
                        catch(Exception e) {}
                    }
                }
                value = args.getString("languagePref");
                if (value != null)
                    this.languagePref = value;
                // Read last, so both arrays stay null if salt is absent or lacks "credType" or
                // "txnId".
                this.credTypes = this.salt.getJSONArray("credType");
                this.txnIds = this.salt.getJSONArray("txnId");
            } catch (Exception exception) {}
        }
    }

    public JSONObject getSalt() {
        return this.salt;
    }

    /**
     * Adds to the same map that sendCredentials later fills and sends. An entry under a credential
     * subtype is overwritten when sendCredentials writes that subtype.
     */
    public void putCredBlock(String key, String value) {
        this.credBlocks.put(key, value);
    }

    /**
     * For each of the first credentialsMap.size() entries of credAllowed, looks up that subtype's
     * value in credentialsMap, encodes one block per credential type, and stores the JSON of those
     * blocks under the subtype. It then adds version and optional device data, sends the map, and
     * finishes the activity. The context must be a GetCredential whose session already holds a
     * started ComponentContext.
     */
    public void sendCredentials(HashMap credentialsMap, String otpKey) throws JSONException {
        ComponentContext componentContext = ((GetCredential)context).getSession().getTxnHandler();

        // The counter indexes credAllowed, so credAllowed needs at least as many entries as the
        // map has. Map keys must match credAllowed subtypes, or a null credential is written.
        for (int i = 0; i < credentialsMap.size(); i++) {
            String subType = ((JSONObject) credAllowed.get(i)).optString("subtype", "");
            String type = ((JSONObject) credAllowed.get(i)).optString("type", "");
            // MPIN always uses "UPI". IDENTITY, SIGNATURE and LOGS use "JweToken" when otpKey is
            // "Token". Every other case passes otpKey through; for example, subtype OTP with
            // otpKey "Token" gives "Token".
            final String mode = subType.equals("MPIN") ? "UPI" :
                    (otpKey.equals("Token") && Arrays.asList(new String[]{"IDENTITY",
                            "SIGNATURE", "LOGS"}).contains(subType)
                            ? "JweToken" : otpKey);

            // This mutates the shared salt, so the credential stays in it for later iterations and
            // for the device-details call below.
            this.salt.put("credential", credentialsMap.get(subType));

            // The copy is taken after the credential was added. Inside the loop, only txnId and
            // credType are overwritten on it.
            JSONObject saltCopy = new JSONObject(this.salt.toString());

            JSONObject credBlock = new JSONObject();
            JSONArray timestamps = new JSONArray();
            JSONArray credTypes = this.salt.getJSONArray("credType");

            // One encrypted block per credential type / transaction id pair
            int j = 0;
            // Walks the credType array and indexes txnId with the same j, so txnId must be at
            // least as long as credType. For example, credType ["A","B"] yields two blocks keyed
            // "A" and "B".
            while (j < credTypes.length()) {
                saltCopy.put("txnId", this.salt.getJSONArray("txnId").get(j));
                saltCopy.put("credType", this.salt.getJSONArray("credType").get(j));

                timestamps.put(componentContext.getViewController().fillTemplate(saltCopy));

                // Each fillTemplate result is appended and then read back at index j, which
                // matches because exactly one item is appended per pass.
                final String timestamp = timestamps.getString(j);
                CredentialBlock credBlockObj = componentContext.getNetworkClient().createBlock(
                        timestamp, type, subType, saltCopy, mode);

                credBlock.put(credTypes.getString(j), CredentialEncoder.encode(credBlockObj));
                j++;
            }

            // A later entry with the same subtype replaces this one.
            this.credBlocks.put(subType, credBlock.toString());
        }

        // Added after the per-credential loop, so it overrides any "clVersion" entry written
        // earlier.
        this.credBlocks.put("clVersion", this.deviceInfo.buildVersionString(serviceType));

        // Runs only when the configuration's getDeviceDetails reads as "true", ignoring case;
        // optString also turns a JSON boolean true into "true". A missing key is treated as
        // "false".
        if (this.configJson != null && Boolean.parseBoolean(this.configJson.optString("getDeviceDetails", "false"))) {
            String deviceDetails = new DeviceDetails(this.context).getDetails();
            String encryptedDetails = componentContext.getNetworkClient().addDetails(this.salt, deviceDetails);
            this.credBlocks.put("det", encryptedDetails);
        }

        Bundle resultBundle = new Bundle();
        resultBundle.putSerializable("credBlocks", this.credBlocks);
        // Result code 1 carries the whole credBlocks map. The activity is finished right after
        // sending, so this method runs at most once per activity.
        componentContext.getResultReceiver().send(1, resultBundle);
        ((GetCredential)this.context).finish();
    }

    public JSONArray getCredAllowed() {
        return credAllowed;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public HashMap getCredBlocks() {
        return credBlocks;
    }

    public JSONArray getCredTypes() {
        return credTypes;
    }

    public String getLanguagePref() {
        return languagePref;
    }

    public JSONArray getPayInfo() {
        return payInfo;
    }

    public String getServiceType() {
        return serviceType;
    }

    public JSONArray getTxnIds() {
        return txnIds;
    }

    public boolean isCaptureCardDetails() {
        return captureCardDetails;
    }

    public Boolean getMpinEnabled() {
        return mpinEnabled;
    }

    public boolean isIdentityRequired() {
        return identityRequired;
    }

    // Reorders known credential combinations into their expected order
    public final void filterCredAllowed() {
        // Records one entry per known subtype, and a later duplicate replaces an earlier one. The
        // array is replaced only when a listed combination matches the exact array length; any
        // other combination keeps its original order.
        List<JSONObject> list = new ArrayList<>();
        JSONObject atmCred = null, atmPinCred = null, tpinCred = null, ntpinCred = null, otpCred = null, aadhaarCred = null, mpinCred = null, nmpinCred = null, pidCred = null, signatureCred = null;
        // An exception on one entry skips it without stopping the scan.
        for (int i = 0; i < this.credAllowed.length(); i++) {
            try {
                String str = ((JSONObject) this.credAllowed.get(i)).optString("subtype", "");
                if (str.equals("ATM")) {
                    atmCred = this.credAllowed.getJSONObject(i);
                } else if (str.equals("ATMPIN")) {
                    atmPinCred = this.credAllowed.getJSONObject(i);
                } else if (str.matches("OTP|SMS|HOTP|TOTP")) {
                    otpCred = this.credAllowed.getJSONObject(i);
                } else if (str.equals("MPIN")) {
                    mpinCred = this.credAllowed.getJSONObject(i);
                } else if (str.equals("NMPIN")) {
                    nmpinCred = this.credAllowed.getJSONObject(i);
                } else if (str.equals("TPIN")) {
                    tpinCred = this.credAllowed.getJSONObject(i);
                } else if (str.equals("NTPIN")) {
                    ntpinCred = this.credAllowed.getJSONObject(i);
                } else if (str.equals("AADHAAR")) {
                    aadhaarCred = this.credAllowed.getJSONObject(i);
                    // An AADHAAR or PID entry, or one with subtype "initial", turns resend off
                    // unless the configuration has the Aadhaar resend key. This runs after the
                    // constructor's resend logic and so overrides it.
                    if (!this.configJson.has("resendAadhaarOTPFeature"))
                        this.resendOtpEnabled = false;
                } else if (str.equals("PID")) {
                    pidCred = this.credAllowed.getJSONObject(i);
                    if (!this.configJson.has("resendAadhaarOTPFeature"))
                        this.resendOtpEnabled = false;
                } else if (str.equals("initial") && !this.configJson.has("resendAadhaarOTPFeature")) {
                    this.resendOtpEnabled = false;
                } else if (str.equals("SIGNATURE")) {
                    signatureCred = this.credAllowed.getJSONObject(i);
                }
            } catch (Exception exception) {}
        }
        // For example, [MPIN, ATM, OTP] with length 3 becomes [OTP, ATM, MPIN]. Combinations
        // without a matching condition, or arrays with extra entries, add nothing to the list.
        if (this.credAllowed.length() == 3 && atmCred != null && otpCred != null && mpinCred != null) {
            list.add(otpCred); list.add(atmCred); list.add(mpinCred);
        }
        if (this.credAllowed.length() == 3 && atmPinCred != null && otpCred != null && mpinCred != null) {
            list.add(otpCred); list.add(atmPinCred); list.add(mpinCred);
        }
        if (this.credAllowed.length() == 2 && ntpinCred != null && otpCred != null) {
            list.add(otpCred); list.add(ntpinCred);
        }
        if (this.credAllowed.length() == 2 && tpinCred != null && otpCred != null) {
            list.add(otpCred); list.add(tpinCred);
        }
        if (this.credAllowed.length() == 2 && ntpinCred != null && tpinCred != null) {
            list.add(tpinCred); list.add(ntpinCred);
        }
        if (this.credAllowed.length() == 3 && aadhaarCred != null && otpCred != null && mpinCred != null) {
            list.add(aadhaarCred); list.add(otpCred); list.add(mpinCred);
        }
        if (this.credAllowed.length() == 3 && pidCred != null && otpCred != null && mpinCred != null) {
            list.add(otpCred); list.add(mpinCred); list.add(pidCred);
        }
        if (this.credAllowed.length() == 2 && otpCred != null && mpinCred != null) {
            list.add(otpCred); list.add(mpinCred);
        }
        if (this.credAllowed.length() == 2 && mpinCred != null && nmpinCred != null) {
            list.add(mpinCred); list.add(nmpinCred);
        }
        if (this.credAllowed.length() == 2 && mpinCred != null && signatureCred != null) {
            list.add(mpinCred); list.add(signatureCred);
        }
        if (this.credAllowed.length() == 2 && tpinCred != null && signatureCred != null) {
            list.add(tpinCred); list.add(signatureCred);
        }
        // Objects not in the list are dropped, but every listed combination covers the whole
        // array, so nothing is lost when it is replaced.
        if (!list.isEmpty())
            this.credAllowed = new JSONArray(list);
    }

    public JSONObject getConfiguration() {
        return configJson;
    }

    /**
     * txnHandler is assigned before SdkConfig.load runs, so it is already set even when loading
     * throws.
     */
    public void start(Context context) {
        SdkConfig sdkConfig = new SdkConfig();
        try {
            this.txnHandler = new ComponentContext(context, sdkConfig);
            sdkConfig.load(this.bundle, context);
            return;
        } catch (Exception e) {
            // Before rethrowing, the error is reported to the GetCredential activity. ClException
            // supplies its own code, PinActivityException has its numeric code turned into a
            // string, and anything else is reported as "L16".
            if (e instanceof ClException) {
                ClException cl = (ClException) e;
                ((GetCredential) context).reportError(cl.getErrorCode(), cl.getLocalizedMessage());
                throw e;
            } else if (e instanceof PinActivityException) {
                PinActivityException pin = (PinActivityException) e;
                ((GetCredential) context).reportError(pin.getCode() + "", pin.getMessage());
                throw e;
            } else {
                ((GetCredential) context).reportError("L16", "Unknown error occurred");
                throw e;
            }
        }
    }

    /**
     * JSONObject.put throws JSONException for a null key.
     */
    public void putExtra(String key, String value) throws JSONException {
        this.extras.put(key, value);
    }

    /**
     * Null until start succeeds in creating the ComponentContext.
     */
    public ComponentContext getTxnHandler() {
       return txnHandler;
    }
}
