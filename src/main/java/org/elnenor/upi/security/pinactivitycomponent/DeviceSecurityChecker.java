/*
 * Decides which payment features a device may offer from two facts: whether it looks rooted, and
 * whether the Android Keystore keeps an EC key in secure hardware. getEcSupportStatus probes the
 * hardware once and caches the answer in SharedPreferences. It then joins that answer with a fresh
 * root check through buildDeviceInfo and buildSupportedFeatures and returns the result as a JSON
 * string.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import j$.util.DesugarTimeZone;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Rooted state [Checked]
 * EC Support, Secure Element and Fingerprint association
 *
 */
public class DeviceSecurityChecker {

    /**
     * Lazily created by getInstance; the root checks are static, while the EC probe and JSON
     * builders need an instance.
     */
    public static DeviceSecurityChecker instance;

    // Public static method to get the singleton instance
    public static DeviceSecurityChecker getInstance() {
        if (instance == null) {
            instance = new DeviceSecurityChecker();
        }
        return instance;
    }

    /**
     * True as soon as any check succeeds; evaluation stops at the first hit, so the shell command
     * runs only when both the build tags check and the file check come back negative.
     */
    public static boolean isRooted() {
        return isTestKeysBuild() || isRootedByFiles() || isSuAvailableViaShell();
    }

    /*Build signed with test keys */
    public static boolean isTestKeysBuild() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    /*Common files for su check */
    public static boolean isRootedByFiles() {
        return Arrays.asList(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/bin/.ext/.su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su")
        .stream()
        .anyMatch(d -> new File(d).exists());
    }
    
    /**
     * Runs which su and treats any output line as a found su binary; a missing which binary or any
     * other error counts as not rooted, and the process is destroyed in every case.
     */
    public static boolean isSuAvailableViaShell() {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(new String[] {"/system/xbin/which", "su"});
            return new BufferedReader(new InputStreamReader(p.getInputStream())).readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
    }

    public String getEcSupportStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DataERUPEE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The probe result is cached for good, including a false from a failed probe, so later
        // calls skip key generation; the root check still runs on every call.
        if(prefs.contains("EC_SUPPORTED")){
            return buildDeviceInfo(prefs.getBoolean("EC_SUPPORTED", false)).toString();
        } else {
            try {
                KeyPairGenerator kpg =
                        KeyPairGenerator.getInstance(
                                KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                // The probe key uses the fixed alias TEE_EC_CHECK and needs no user
                // authentication, so it can be generated without any prompt.
                KeyGenParameterSpec.Builder builder =
                        new KeyGenParameterSpec.Builder(
                                "TEE_EC_CHECK", KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
                Date date = new Date();
                DateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                String challenge = dateFormat.format(date);
                builder.setAttestationChallenge(challenge.getBytes())
                        .setKeySize(256)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec(PinConstants.curveName))
                        .setUserAuthenticationRequired(false)
                        .setCertificateSubject(new X500Principal("CN=NPCI_CERT"))
                        .setCertificateSerialNumber(BigInteger.ONE);
                KeyGenParameterSpec keyGenParameterSpec = builder.build();
                kpg.initialize(keyGenParameterSpec);
                KeyPair kp = kpg.genKeyPair();
                PrivateKey key = kp.getPrivate();
                KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
                KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
                // Any exception while generating or inspecting the key is treated the same as a
                // key outside secure hardware.
                boolean ecStatus = keyInfo.isInsideSecureHardware();
                editor.putBoolean("EC_SUPPORTED",ecStatus);
                editor.commit();
                return buildDeviceInfo(ecStatus).toString();
            } catch (Exception ex) {
                editor.putBoolean("EC_SUPPORTED",false);
                editor.commit();
                return buildDeviceInfo(false).toString();
            }
        }
    }

    /**
     * For a non-rooted device without secure hardware this gives
     * {"supportedFeatures":["UPI","UPI-Lite"],"isDeviceRooted":"false"}; the rooted flag is a
     * string, and a JSON error returns an empty object.
     */
    public final JSONObject buildDeviceInfo(boolean ecSupported) {
        JSONObject jsonObject = new JSONObject();
        try {
            boolean isRooted = isRooted();
            jsonObject.putOpt("supportedFeatures", buildSupportedFeatures(isRooted, ecSupported));
            jsonObject.putOpt("isDeviceRooted", String.valueOf(isRooted));
        } catch (JSONException e) {
            return new JSONObject();
        }
        return jsonObject;
    }

    /**
     * A rooted device gets an empty array whatever ecSupported is; otherwise it gets six features
     * with secure hardware and only UPI and UPI-Lite without it.
     */
    public final JSONArray buildSupportedFeatures(boolean isRooted, boolean ecSupported) {
        JSONArray features = new JSONArray();
        if (!isRooted) {
            if (ecSupported) {
                features.put("UPI");
                features.put("UPI-BioMetrics");
                features.put("UPI-Lite");
                features.put("UPI-LiteX");
                features.put("ERUPEE");
                features.put("ERUPEE-Offline");
            } else {
                features.put("UPI");
                features.put("UPI-Lite");
            }
        }
        return features;
    }
}
