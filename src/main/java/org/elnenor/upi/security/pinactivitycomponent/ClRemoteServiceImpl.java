/*
 * Implements the bound-service interface that client apps call to reach the credential library:
 * the inner ServiceStub receives each remote call and mostly forwards it unchanged to a single
 * OfflinePaymentManager. Credential requests work differently. buildBundle packs their arguments
 * into a Bundle and also registers a wrapped result receiver in SdkConfig, and then either a
 * background CredentialFetcher or the GetCredential screen takes over. Credential results reach
 * the caller asynchronously through the CLResultReceiver rather than as return values.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.elnenor.upi.security.services.CLRemoteService;
import org.elnenor.upi.security.services.CLResultReceiver;

public class ClRemoteServiceImpl {
    public final OfflinePaymentManager serviceCore;
    public CLRemoteService.Stub remoteStub;
    /**
     * Copied into every credential Bundle under "serviceType" and also passed to
     * OfflinePaymentManager, so both sides see the same value.
     */
    public final String serviceType;

    /**
     * The stub is created before serviceCore is assigned, and stub methods reach serviceCore
     * through this enclosing instance, so remote calls are only meaningful once construction has
     * finished; any failure in either step surfaces as a RuntimeException with a fixed message.
     */
    public ClRemoteServiceImpl(Context context, String serviceType) {
        try {
            this.serviceType = serviceType;
            remoteStub = new ServiceStub(context);
            serviceCore = new OfflinePaymentManager(context, serviceType);
        } catch (Exception e) {
            throw new RuntimeException("Exception in CLRemoteServiceImpl constructor");
        }
    }

    /**
     * Maps each argument to the key the credential flow reads: txnId to "keyCode", deviceInfo to
     * "keyXmlPayload", txnAmount to "controls", payerPSP to "configuration", payeePSP to "salt",
     * salt to "payInfo", controlSet to "trust" and paymentPolicy to "languagePref"; "isTxnOffline"
     * is always false here.
     */
    public final Bundle buildBundle(
            String txnId,
            String deviceInfo,
            String txnAmount,
            String payerPSP,
            String payeePSP,
            String salt,
            String controlSet,
            String paymentPolicy,
            CLResultReceiver receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("keyCode", txnId);
        bundle.putString("serviceType", serviceType);
        bundle.putString("keyXmlPayload", deviceInfo);
        bundle.putString("controls", txnAmount);
        bundle.putBoolean("isTxnOffline", false);
        bundle.putString("configuration", payerPSP);
        bundle.putString("salt", payeePSP);
        bundle.putString("payInfo", salt);
        bundle.putString("trust", controlSet);
        bundle.putString("languagePref", paymentPolicy);
        // The receiver is not put into the Bundle but registered through a static SdkConfig
        // setter, so the credential flow finds it through shared state; this happens as a side
        // effect of every bundle build.
        CLServerResultReceiver clidemoResultReceiver = new CLServerResultReceiver(receiver);
        SdkConfig.setResultReceiver(clidemoResultReceiver);
        return bundle;
    }

    public class ServiceStub extends CLRemoteService.Stub {

        public Context context;

        public ServiceStub(Context context) {
            super();
            this.context = context;
        }

        @Override
        public String getClVersion() {
            String versionJson = serviceCore.getDeviceInfo();
            return versionJson;
        }

        @Override
        public String getChallenge(String data, String kpi) {
            String challenge = serviceCore.buildEncryptedPayload(data, kpi);
            return challenge;
        }

        @Override
        public String getConsentData(
                String txnType,
                String payeeVpa,
                String payeeName,
                String validateAddress,
                String salt,
                String deviceId,
                String amount,
                String remarks) {
            String consentData =
                    serviceCore.buildConsentData(
                            txnType,
                            payeeVpa,
                            payeeName,
                            validateAddress,
                            salt,
                            deviceId,
                            amount,
                            remarks);
            return consentData;
        }

        @Override
        public void getCredential(
                String txnId,
                String deviceInfo,
                String txnAmount,
                String payerPSP,
                String payeePSP,
                String salt,
                String controlSet,
                String paymentPolicy,
                CLResultReceiver receiver)
                throws RemoteException {
            try {
                // The language preference is persisted first, so it is saved even if parsing
                // txnAmount fails below.
                PreferenceStore preferenceHelper = new PreferenceStore(context);
                preferenceHelper.putPref("org.elnenor.upi.language.pref", paymentPolicy);
                Bundle bundle =
                        buildBundle(
                                txnId,
                                deviceInfo,
                                txnAmount,
                                payerPSP,
                                payeePSP,
                                salt,
                                controlSet,
                                paymentPolicy,
                                receiver);

                // txnAmount must be a JSON object with a non-empty "CredAllowed" array whose first
                // entry has "subtype" and "type" strings; a missing key throws JSONException and a
                // missing first entry gives a NullPointerException, and both end in the
                // TECHNICAL_ERROR reply below.
                JSONObject jsonObject = new JSONObject(txnAmount);
                JSONArray jsonArray = jsonObject.getJSONArray("CredAllowed");
                JSONObject jsonObject1 = jsonArray.optJSONObject(0);

                String subType = jsonObject1.getString("subtype");
                // The value is unused, but the call still throws when "type" is absent, which
                // makes the field required.
                jsonObject1.getString("type");

                // Example: {"CredAllowed":[{"type":"PIN","subtype":"IDENTITY"}]} takes the
                // CredentialFetcher path with no screen, while two entries or any other subtype
                // open GetCredential.
                if (jsonArray.length() == 1
                        && subType.equals("IDENTITY")) {
                    CredentialFetcher credentialFetcher = new CredentialFetcher();
                    credentialFetcher.start(context, bundle);
                } else {
                    // The activity gets the receiver through a static setter because the Intent
                    // does not carry it; NEW_TASK is needed because this context is not
                    // necessarily an Activity.
                    GetCredential.setResultReceiver(receiver);
                    Intent intent = new Intent(context, GetCredential.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("error", "TECHNICAL_ERROR");
                receiver.sendCredential(bundle);
            }
        }

        /**
         * Builds the same Bundle as getCredential but returns the Intent for the client to start;
         * it neither parses txnAmount nor sets NEW_TASK or the GetCredential receiver, so only the
         * SdkConfig receiver from buildBundle is registered.
         */
        @Override
        public Intent getCredentialIntent(
                String txnId,
                String deviceInfo,
                String txnAmount,
                String payerPSP,
                String payeePSP,
                String salt,
                String controlSet,
                String paymentPolicy,
                CLResultReceiver receiver) {
            Bundle bundle =
                    buildBundle(
                            txnId,
                            deviceInfo,
                            txnAmount,
                            payerPSP,
                            payeePSP,
                            salt,
                            controlSet,
                            paymentPolicy,
                            receiver);
            Intent intent = new Intent(context, GetCredential.class);
            intent.putExtras(bundle);
            return intent;
        }

        @Override
        public boolean registerApp(
                String deviceId, String appId, String mobileNumber, String appName, String certId) {
            boolean isRegApp = serviceCore.isHmacValid(
                    deviceId, appId, mobileNumber, appName, certId);
            return isRegApp;
        }

        @Override
        public boolean registerState(
                String payeeVpa, String deviceId, String appId, String remarks) {
            boolean isRegState =
                    serviceCore.processRiskResponse(payeeVpa, deviceId, appId, remarks);
            return isRegState;
        }

        /**
         * isLibraryLoaded is a static call, so the reported status does not depend on this
         * instance.
         */
        @Override
        public String isOfflineSupported() {
            boolean done = OfflinePaymentManager.isLibraryLoaded();
            String status = serviceCore.getStatusJson(done);
            return status;
        }
        
        @Override
        public void execute(String cmd) {
        }

        @Override
        public String isBound(String deviceId, String appId, String vaultKey) {
            String result = serviceCore.getBindingStatus(deviceId, appId, vaultKey);
            return result;
        }

        @Override
        public String getBalance(String deviceId, String appId, String vpa) {
            String jsonBalance = serviceCore.getOfflineBalanceJson(deviceId, appId, vpa);
            return jsonBalance;
        }

        @Override
        public String offlineTxnFlow(
                String val1, String serialN, String timestamp, String appId, String deviceId) {
            String result =
                    serviceCore.invokeServerFlow(
                            val1, serialN, timestamp, appId, deviceId);
            return result;
        }

        @Override
        public boolean registerVaultOnboarding(
                String deviceId, String appId, String bankAccountNumber, String ifsc) {
            boolean isVaultOnboard =
                    serviceCore.importSignedState(
                            deviceId, appId, bankAccountNumber, ifsc);
            return isVaultOnboard;
        }

        @Override
        public boolean unBindDevice(String deviceId, String appId, String cmd) {
            boolean isUnbind = serviceCore.unbindDevice(deviceId, appId, cmd);
            return isUnbind;
        }

        @Override
        public boolean removeBioAuthData(
                String deviceId, String appId, String username, String dataToken) {
            boolean result = serviceCore.removeKeyAlias(deviceId, appId, username, dataToken);
            return result;
        }
    }
}
