/*
 * Drives the PIN activity end to end through the bound service. Each case first resets process
 * state, binds CLService for "UPI" and runs the "initial" challenge, keeping the decrypted session
 * keys. startPinScreen turns a request Bundle into the service's credential intent and launches
 * GetCredential with it. Keypad presses go through type, and the outcome arrives on receiver:
 * either credential blocks, opened as the bank would open them, or an error code and message.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import org.elnenor.upi.security.pinactivitycomponent.ui.credential.pin.PinInputFragment;
import org.elnenor.upi.security.services.CLRemoteService;
import org.elnenor.upi.security.services.CLService;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PIN screens, started from the intent the bound service hands out. */
@RunWith(RobolectricTestRunner.class)
public class GetCredentialTest {
    CLRemoteService service;
    PinTestSupport.Receiver receiver;
    /**
     * The parts of the challenge: [0] HMAC key, [1] AES key in hex, [2] mobile number. Only [1] is
     * used here, to open the sealed PIN digest.
     */
    String[] sessionKeys;

    @Before
    public void setUp() throws Exception {
        // Must run before binding, because it clears the singletons and result receivers that an
        // earlier case could have left set.
        PinTestSupport.installKeystore();
        Intent bind = new Intent().putExtra(CLService.EXTRA_SERVICE_TYPE, "UPI");
        service = CLRemoteService.Stub.asInterface(
                Robolectric.buildService(CLService.class, bind).create().get().onBind(bind));
        // The challenge must come before any credential request; the digest in the first case is
        // opened with the key this challenge returns.
        sessionKeys = PinTestSupport.openChallenge("UPI", service.getChallenge("initial", "919000000000"));
        receiver = new PinTestSupport.Receiver();
    }

    GetCredential startPinScreen() throws Exception {
        // Defaults to a six-digit TPIN request of type PIN whose key list is signed by the "UPI"
        // signer.
        return startPinScreen(PinTestSupport.request("UPI", "TPIN", "PIN"));
    }

    GetCredential startPinScreen(Bundle request) throws Exception {
        // Each request field is read back by name and passed in the order getCredentialIntent
        // takes them. The receiver is passed too, so the activity can answer the caller.
        Intent intent = service.getCredentialIntent(request.getString("keyCode"),
                request.getString("keyXmlPayload"), request.getString("controls"),
                request.getString("configuration"), request.getString("salt"),
                request.getString("payInfo"), request.getString("trust"),
                request.getString("languagePref"), receiver);
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and keypad exist before any click.
        return Robolectric.buildActivity(GetCredential.class, intent).setup().get();
    }

    /**
     * Clicks the views in the given order, so the ids spell the digits in sequence.
     */
    void type(GetCredential activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void typedPinIsEncryptedForTheBankAndSentBack() throws Exception {
        GetCredential activity = startPinScreen();
        assertEquals("Enter PIN", ((TextView) activity.findViewById(R.id.headFrag)).getText().toString());

        // Six presses match dLength 6 in the request's controls.
        type(activity, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6);
        PinInputFragment field = (PinInputFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame).getChildFragmentManager()
                .findFragmentById(R.id.npci_common_pin_activity_text_field);
        assertEquals("123456", field.getPin());
        type(activity, R.id.button_enter);

        // await waits up to 20 seconds. credBlocks is keyed by subtype ("TPIN"), and each value is
        // JSON keyed by type ("PIN").
        HashMap<?, ?> credBlocks = (HashMap<?, ?>) receiver.await().getSerializable("credBlocks");
        String block = new JSONObject((String) credBlocks.get("TPIN")).getString("PIN");
        // openBlock gives message, mode, digest and IV. A PIN entry yields mode "Token".
        String[] pinBlock = PinTestSupport.openBlock(block);
        assertEquals("Token", pinBlock[1]);
        // The bank checks the PIN digest that the session key sealed, salted with the block's IV.
        CryptoUtils crypto = new CryptoUtils();
        byte[] digest = crypto.aesGcmDecrypt(Base64.decode(pinBlock[2], Base64.NO_WRAP),
                crypto.hexToBytes(sessionKeys[1]), Base64.decode(pinBlock[3], Base64.NO_WRAP));
        // The expected digest is recomputed from the typed PIN, using the block's IV text as salt.
        // It matches only if the six digits above reached the block in order.
        assertArrayEquals(crypto.sha256Digest("123456", pinBlock[3]), digest);
        // Sending the result also finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrShortPinIsNotSubmitted() throws Exception {
        // The card screen: its submit button stays disabled and hidden until the card field
        // holds six digits (PinTextWatcher) beside a valid expiry (ExpiryDateWatcher).
        GetCredential activity = startPinScreen(PinTestSupport.request("UPI", "DEBITCARD", "CARD"));
        EditText card = activity.findViewById(R.id.pinEntry);
        Button submit = activity.findViewById(R.id.upi_btn_submit);
        ((EditText) activity.findViewById(R.id.expiryDate)).setText("12/99");
        // With a valid expiry but no card digits the button is still off, so from here on only the
        // card length changes its state.
        assertFalse(submit.isEnabled());

        card.setText("123");
        assertFalse(submit.isEnabled());
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        assertEquals(View.INVISIBLE, submit.getVisibility());
        card.setText("");
        assertFalse(submit.isEnabled());
        // result is read directly rather than through await, which would block for its full
        // timeout when nothing is sent. Null shows that no submission happened.
        assertNull(receiver.result);
        assertFalse(activity.isFinishing());

        card.setText("123456");
        // Six digits beside the valid expiry enable the button. No click follows, so nothing is
        // sent.
        assertTrue(submit.isEnabled());
    }

    @Test
    public void keyListNotSignedBySignerIsRefused() throws Exception {
        Bundle request = PinTestSupport.request("UPI", "TPIN", "PIN");
        // Signed by the e-rupee signer, so the UPI signer's check fails.
        request.putString("keyXmlPayload", PinTestSupport.keyList("ERUPEE"));
        GetCredential activity = startPinScreen(request);

        Bundle result = receiver.await();
        // Code and message are compared as exact strings. The refusal reaches the caller through
        // the same receiver a success would use.
        assertEquals("1002", result.getString("error"));
        assertEquals("Keys signature not valid", result.getString("message"));
        assertTrue(activity.isFinishing());
    }
}
