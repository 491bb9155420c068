/*
 * Plays the server against OfflineWalletManager. signPayload yields the challenge whose session
 * keys the server reads. The server seals a salted hash of customer, bank and mobile under the
 * first key. buildConsentData must then return consent sealed under the second key, with the
 * salt's bytes as IV. A second call with a different customer must fail its HMAC check.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineWalletManagerTest {
    /**
     * Unlike OfflinePaymentManager, the wallet seals consent with the caller's salt as the IV
     * (ciphertext|salt), once the salt's HMAC checks against the session keys of its challenge.
     */
    @Test
    public void consentIsSealedWithTheCallersSaltAsIv() throws Exception {
        PinTestSupport.installKeystore();
        Application app = RuntimeEnvironment.getApplication();
        OfflineWalletManager wallet = new OfflineWalletManager(app, "UPI");
        // keys[0] seals the incoming hash, and keys[1] is the AES key the consent comes back
        // under.
        String[] keys = PinTestSupport.openChallenge("UPI", wallet.signPayload("initial", "919000000000"));

        CryptoHelper server = new CryptoHelper(app);
        // One random IV serves twice: in Base64 it is the salt, and as raw bytes it is the GCM IV
        // for both the hash and the consent.
        byte[] iv = server.generateIv();
        String salt = Base64.encodeToString(iv, Base64.NO_WRAP);
        // The hashed order is customer|bank|mobile, while the consent checked below starts
        // customer|mobile|bank|payee.
        byte[] hash = server.sha256SaltedBytes("CUST1|BANK1|919000000000", salt);
        // The hash is sealed under keys[0], the key the wallet checks it with.
        String sealedHash = Base64.encodeToString(
                server.encryptAesGcmBytes(hash, server.hexToBytes(keys[0]), iv), Base64.DEFAULT);

        String[] sealed = new JSONObject(wallet.buildConsentData("CUST1", "919000000000", "BANK1",
                "payee@bank", sealedHash, salt, "MANDATE", "CREATE")).getString("encryptedString").split("\\|");
        // After splitting on the escaped pipe, the second part is the caller's salt, unchanged.
        assertEquals(salt, sealed[1]);
        String consent = new String(server.decryptAesGcmBytes(Base64.decode(sealed[0], Base64.NO_WRAP),
                server.hexToBytes(keys[1]), iv), StandardCharsets.UTF_8);
        assertTrue(consent, consent.startsWith("CUST1|919000000000|BANK1|payee@bank|"));

        // Only the customer differs, so the recomputed hash no longer matches the sealed one and
        // the returned JSON carries errorMsg.
        assertEquals("Hmac invalid in getConsentData", new JSONObject(wallet.buildConsentData("CUST2",
                "919000000000", "BANK1", "payee@bank", sealedHash, salt, "MANDATE", "CREATE")).getString("errorMsg"));
    }
}
