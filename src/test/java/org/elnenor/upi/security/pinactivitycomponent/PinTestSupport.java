/*
 * Helpers shared by the component's cases. BANK_KEY and the signer supply the keys that key lists
 * and challenges are built with. request assembles the Bundle a calling app sends. openChallenge
 * and openBlock read the component's output back as the server and the bank would. remote and
 * Receiver play the calling app's side of the binder. installKeystore must run first in each case,
 * because the component keeps its state in statics.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import com.android.keystore.standin.AndroidKeyStoreStandIn;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.elnenor.upi.security.services.CLResultReceiver;
import org.json.JSONArray;
import org.json.JSONObject;

import signer.SignerStandIn;

/**
 * The other side of the component in tests: the signer that signs key lists and server bundles
 * (its stand-in, signer.SignerStandIn in stubs/, on the program's class path), the bank whose
 * RSA key the PIN is encrypted for, and a calling app's binder and result receiver.
 */
public final class PinTestSupport {
    /**
     * Made once per class load, so every case in a run shares it. The public half goes into key
     * lists, and the private half opens credential blocks.
     */
    public static final KeyPair BANK_KEY;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            BANK_KEY = generator.generateKeyPair();
        } catch (Exception e) {
            // A failed generation surfaces as the class failing to initialise, which fails every
            // case that touches PinTestSupport.
            throw new IllegalStateException(e);
        }
    }

    private PinTestSupport() {
    }

    /**
     * The device's keystore, as the platform would have it before the app starts, and the
     * component's process-wide state as a fresh process has it.
     */
    public static void installKeystore() {
        // Installed before the static fields are cleared. Each field cleared here would otherwise
        // carry an instance or receiver from one case into the next.
        AndroidKeyStoreStandIn.install();
        OfflineVault.instance = null;
        PurseLogManager.instance = null;
        SdkConfig.resultReceiver = null;
        GetCredential.resultReceiver = null;
        SecureDbHelper.upiInstance = null;
        SecureDbHelper.erupeeInstance = null;
        SecureDbHelper.globalPrefs = null;
    }

    public static PrivateKey signerKey(String serviceType) throws Exception {
        return SignerStandIn.privateKey(serviceType);
    }

    public static String sign(String serviceType, String text) throws Exception {
        return SignerStandIn.sign(serviceType, text);
    }

    /**
     * The list is signed for serviceType and carries the bank's public key. A request for one
     * service with another service's list fails the signature check.
     */
    public static String keyList(String serviceType) throws Exception {
        return SignerStandIn.keyList(serviceType, BANK_KEY.getPublic());
    }

    public static byte[] rsaOaepDecrypt(PrivateKey key, byte[] data) throws Exception {
        // Both the digest and MGF1 are set to SHA-256. The bare OAEPPadding transformation would
        // default MGF1 to SHA-1, and a mismatch with the encrypting side makes decryption fail.
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new OAEPParameterSpec(
                "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        return cipher.doFinal(data);
    }

    /**
     * The session keys that getChallenge("initial") sent to the server, read as the server reads
     * them: "hmacKey|aesKeyHex|mobileNumber" under the signer's key.
     */
    public static String[] openChallenge(String serviceType, String challenge) throws Exception {
        // Everything after the first '|' is the RSA payload. With no '|', indexOf gives -1 and the
        // whole string is used.
        String payload = challenge.substring(challenge.indexOf('|') + 1);
        byte[] plain = rsaOaepDecrypt(signerKey(serviceType), Base64.decode(payload, Base64.NO_WRAP));
        // The pipe is escaped because split takes a regular expression; an unescaped | would split
        // between every character.
        return new String(plain, StandardCharsets.UTF_8).split("\\|");
    }

    /** A credential request's fields, as the calling app passes them. */
    public static Bundle request(String serviceType, String subtype, String type) throws Exception {
        // Passed as the salt argument. txnId and credType are one-element arrays, and credType
        // repeats the requested type.
        JSONObject salt = new JSONObject()
                .put("txnId", new JSONArray().put("TXN0001"))
                .put("credType", new JSONArray().put(type))
                .put("deviceId", "DEVICE1")
                .put("appId", "com.example.psp")
                .put("mobileNumber", "919000000000")
                .put("eRupeeWalletAddress", "wallet@bank")
                .put("payeeAddr", "shop@bank")
                .put("payerAddr", "me@bank")
                .put("txnAmount", "150.00")
                .put("txnTimestamp", "2026-12-15T10:00:00");
        // Allows one credential of the given type and subtype with dLength 6, which is why the
        // cases type six digits.
        JSONObject controls = new JSONObject().put("CredAllowed", new JSONArray()
                .put(new JSONObject().put("type", type).put("subtype", subtype).put("dLength", 6)));
        JSONObject configuration = new JSONObject()
                .put("enableUserAuth", "false").put("enableOfflineTxn", "false");
        Bundle bundle = new Bundle();
        bundle.putString("keyCode", "NPCI");
        bundle.putString("serviceType", serviceType);
        // Signed by the signer for the same serviceType, so it passes the check unless a case
        // replaces it.
        bundle.putString("keyXmlPayload", keyList(serviceType));
        bundle.putString("controls", controls.toString());
        bundle.putString("configuration", configuration.toString());
        bundle.putString("salt", salt.toString());
        bundle.putString("payInfo", "[]");
        // trust is empty, and payInfo is an empty JSON array.
        bundle.putString("trust", "");
        bundle.putString("languagePref", "en_US");
        return bundle;
    }

    /**
     * Opens a credential block as the bank does: the JWE's AES key under the bank's RSA key,
     * then the PIN block "message|mode|encrypted credential digest|iv", split into those four.
     */
    public static String[] openBlock(String blockJson) throws Exception {
        // The JWE is in compact form, with five dot-separated parts: header, encrypted key, IV,
        // ciphertext and tag.
        String jwe = new JSONObject(blockJson).getJSONObject("data").getString("encryptedBase64String");
        String[] parts = jwe.split("\\.");
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        // The RSA-decrypted key is itself Base64 text, hence the second decode with DEFAULT flags
        // in the cipher call below.
        String keyText = new String(rsaOaepDecrypt(BANK_KEY.getPrivate(), Base64.decode(parts[1], flags)),
                StandardCharsets.UTF_8);
        // Ciphertext and tag are joined because Java's GCM decryption expects the tag appended to
        // the ciphertext.
        byte[] sealed = concat(Base64.decode(parts[3], flags), Base64.decode(parts[4], flags));
        byte[] plain = new CryptoUtils().aesGcmDecrypt(sealed, Base64.decode(keyText, Base64.DEFAULT),
                Base64.decode(parts[2], flags));
        String text = new String(plain, StandardCharsets.UTF_8);
        // Searching from the right lets the message keep its own pipes. For "TXN0001|x|Token|D|V",
        // iv is the last '|', and the parts come out as "TXN0001|x", "Token", "D" and "V".
        int iv = text.lastIndexOf('|');
        int digest = text.lastIndexOf('|', iv - 1);
        int mode = text.lastIndexOf('|', digest - 1);
        return new String[] {text.substring(0, mode), text.substring(mode + 1, digest),
                text.substring(digest + 1, iv), text.substring(iv + 1)};
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** A binder that only answers transactions, as another process's binder does. */
    public static IBinder remote(IBinder local) {
        // queryLocalInterface returns null, so Stub.asInterface builds a proxy. Every call is then
        // marshalled through Parcels and forwarded to the real binder by transact.
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                return local.transact(code, data, reply, flags);
            }
        };
    }

    /** The calling app's receiver: keeps the first result. */
    public static final class Receiver extends CLResultReceiver.Stub {
        /**
         * A count of one: the first sendCredential releases await, and later calls replace result
         * without touching the latch.
         */
        final CountDownLatch received = new CountDownLatch(1);
        /**
         * volatile because sendCredential can run on a different thread from the one that reads
         * result.
         */
        public volatile Bundle result;

        @Override
        public void sendCredential(Bundle result) {
            this.result = result;
            received.countDown();
        }

        public Bundle await() throws InterruptedException {
            // The latch's return value is ignored. After 20 seconds without a result this returns
            // null, and the caller's assertions fail on that null.
            received.await(20, TimeUnit.SECONDS);
            return result;
        }
    }
}
