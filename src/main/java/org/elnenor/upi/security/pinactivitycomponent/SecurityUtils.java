/*
 * Static helpers for the PIN flow: a biometric prompt whose subtitle depends on flow and
 * credential type, an X.509 certificate loaded from a class-path resource, removal of an Android
 * Keystore entry, a redirect to UserAuthInfoActivity when no secure lock screen is set, and a
 * pipe-joined reference built from request fields. The methods share no state and need no call
 * order.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONObject;

import unnamed.BiometricPromptInfo;
import unnamed.PromptInfoFactory;

public abstract class SecurityUtils {
    /**
     * The flow picks a default subtitle and credType then overrides it, so flow "rotate" with
     * credType "reqBalEnq" gives "Check Balance with Biometrics"; a null flow or credType throws
     * NullPointerException.
     */
    public static BiometricPromptInfo buildBiometricPrompt(String credType, String deviceId, String flow) {
        String subtitle;
        switch (flow) {
            case "rotate":
                subtitle = "Re-Verify Biometrics";
                break;
            case "DS":
                subtitle = "Pay with Biometrics";
                break;
            default:
                subtitle = "Register Biometrics";
                break;
        }
        if (credType.equals("reqBalEnq")) {
            subtitle = "Check Balance with Biometrics";
        } else if (credType.equals("collect")) {
            subtitle = "Pay with Biometrics";
        }
        return PromptInfoFactory.create(subtitle, null, PinConstants.cancelLabel, true, false, 15);
    }

    public static X509Certificate loadCertificate(String name) throws IOException, CertificateException {
        X509Certificate cert;
        // Load the certificate from a class path resource
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // Try-with-resources closes the stream whether or not the certificate parses.
        try (InputStream caInput = new BufferedInputStream(SecurityUtils.class.getClassLoader().getResourceAsStream(name))) {
            cert = (X509Certificate) cf.generateCertificate(caInput);
        }
        return cert;
    }

    /**
     * Returns true only when the alias existed and was deleted; an exception while loading or
     * deleting is swallowed and gives false.
     */
    public static boolean deleteKeystoreEntry(String alias) {
        boolean deletion = false;
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before it can be queried; AndroidKeyStore takes a null
            // parameter.
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
                deletion = true;
            }
        } catch (Exception e) {
        }
        return deletion;
    }

    /**
     * Check if the user should enrol a pin or device passcode.
     *
     * @return true if a device passcode has been set.
     */
    public static Boolean ensureDeviceSecure(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (!km.isKeyguardSecure()) {
            // startActivity returns without waiting for the user to set a lock.
            context.startActivity(new Intent(context, UserAuthInfoActivity.class));
        }
        // The lock state is read again here rather than cached from the first check.
        return km.isKeyguardSecure();
    }

    /**
     * Missing keys become empty strings, so {"mobileNumber":"98","appId":"a"} yields "98|a|" and
     * both separators are always present.
     */
    public static String buildAuthRef(JSONObject data) {
        return data.optString("mobileNumber",""
        ) + '|' + data.optString("appId","") + '|' + data.optString("bioAuthRef","");
    }
}
