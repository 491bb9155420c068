package org.elnenor.upi.security.pinactivitycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.elnenor.upi.security.services.CLRemoteService;
import org.elnenor.upi.security.services.CLService;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineWalletTest {
    static String signedBundle(String sealed, String signature) {
        return "<paramList><param code=\"DEVICE-CERT\" owner=\"" + sealed + "\"/>"
                + "<paramListSignature code=\"NPCI\" owner=\"NPCI\" type=\"RSA\"><signatureValue>"
                + signature + "</signatureValue></paramListSignature></paramList>";
    }

    /**
     * The wallet's identity gives the server its AES key; the server's signed bundle is stored
     * in the vault through the bound service and read back from the vault's stored, signed state.
     * A bundle whose signature does not match is refused and changes nothing.
     */
    @Test
    public void signedPayloadIsStoredInTheWalletAndReadBack() throws Exception {
        PinTestSupport.installKeystore();
        Application app = RuntimeEnvironment.getApplication();
        PinSession session = new PinSession(PinTestSupport.request("ERUPEE", "IDENTITY", "IDENTITY"), app);
        HashMap<?, ?> identity = new PinFlowController(app, session, true).buildResult(false, false);
        String aesKey = ((String) identity.get("IDENTITY")).split("\\.")[0];

        Intent bind = new Intent().putExtra(CLService.EXTRA_SERVICE_TYPE, "ERUPEE");
        CLRemoteService service = CLRemoteService.Stub.asInterface(PinTestSupport.remote(
                Robolectric.buildService(CLService.class, bind).create().get().onBind(bind)));
        CryptoHelper server = new CryptoHelper(app);
        String sealed = server.encryptAesGcm("DEVICE-CERTIFICATE-1", aesKey);
        assertTrue(service.registerVaultOnboarding("919000000000", "DEVICE1", "wallet@bank",
                signedBundle(sealed, PinTestSupport.sign("ERUPEE", sealed))));
        String forged = server.encryptAesGcm("DEVICE-CERTIFICATE-2", aesKey);
        assertFalse(service.registerVaultOnboarding("919000000000", "DEVICE1", "wallet@bank",
                signedBundle(forged, PinTestSupport.sign("ERUPEE", sealed))));

        OfflineVault.instance = null;
        String vaultId = server.sha256Encoded("DEVICE1" + "919000000000" + "wallet@bank" + "ERUPEE");
        OfflineVault vault = OfflineVault.getInstance(vaultId, app, "ERUPEE", "wallet@bank");
        assertEquals("DEVICE-CERTIFICATE-1", vault.getStateValue("DeviceCertificate"));
    }

    /**
     * Tokens the server sends are stored and then selected by value on a device whose locale
     * writes a decimal comma.
     */
    @Test
    public void importedTokensAreSelectedOnADecimalCommaDevice() throws Exception {
        PinTestSupport.installKeystore();
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            OfflineVault vault = OfflineVault.getInstance("vault-1", RuntimeEnvironment.getApplication(),
                    "ERUPEE", "wallet@bank");
            vault.createTokenTable();
            JSONObject pcbdc = new JSONObject().put("tokenType", "PCBDC").put("ruleId", new JSONArray().put("r1"));
            String tag = Base64.encodeToString(new JSONObject(pcbdc.toString())
                    .put("expirationTimestamp", "2099-01-01T00:00:00.000Z").toString()
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            vault.importTokens(new JSONArray()
                    .put(new JSONObject().put("id", "T1").put("value", "12.5").put("serialNo", "S1"))
                    .put(new JSONObject().put("id", "T2").put("value", "5").put("serialNo", "S2").put("tag", tag)));

            List<?> selected = vault.selectTokensForAmount(new JSONArray()
                    .put(new JSONObject().put("den", 12.5).put("qty", 1))
                    .put(new JSONObject().put("den", 5).put("qty", 1).put("tag", pcbdc)), false, false);
            assertEquals(2, selected.size());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Tokens stored under a vault key that has since been replaced cannot be read when the key is
     * rotated: they are discarded, and the emptied token table still takes the next tokens.
     */
    @Test
    public void unreadableTokensAreDiscardedAndTheTableTakesNewOnes() throws Exception {
        PinTestSupport.installKeystore();
        OfflineVault vault = OfflineVault.getInstance("vault-2", RuntimeEnvironment.getApplication(),
                "ERUPEE", "wallet@bank");
        vault.createTokenTable();
        vault.importTokens(new JSONArray()
                .put(new JSONObject().put("id", "T1").put("value", "10").put("serialNo", "S1")));
        vault.resetVault();

        vault.rotateVaultKey();
        vault.importTokens(new JSONArray()
                .put(new JSONObject().put("id", "T2").put("value", "20").put("serialNo", "S2")));

        TokenMetadata[] tokens = vault.getAllTokens();
        assertEquals(1, tokens.length);
        assertEquals("T2", tokens[0].getRowId());
    }

    /** A token array with an entry that has no serial number stores none of it, and says so. */
    @Test
    public void aTokenArrayWithAnIncompleteEntryFailsTheImport() throws Exception {
        PinTestSupport.installKeystore();
        OfflineVault vault = OfflineVault.getInstance("vault-3", RuntimeEnvironment.getApplication(),
                "ERUPEE", "wallet@bank");
        vault.createTokenTable();
        JSONArray tokens = new JSONArray()
                .put(new JSONObject().put("id", "T1").put("value", "10").put("serialNo", "S1"))
                .put(new JSONObject().put("id", "T2").put("value", "20"));

        assertThrows(JSONException.class, () -> vault.importTokens(tokens));
        assertEquals(0, vault.getAllTokens().length);
    }
}
