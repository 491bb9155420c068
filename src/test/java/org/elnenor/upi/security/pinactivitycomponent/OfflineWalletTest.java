package org.elnenor.upi.security.pinactivitycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.HashMap;

import org.elnenor.upi.security.services.CLRemoteService;
import org.elnenor.upi.security.services.CLService;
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
}
