/*
 * Exercises CLService as a caller in another process would. The case binds with the service's
 * action and type, and routes calls through a proxy binder. It opens the challenge, then requests
 * an IDENTITY credential directly, without launching an activity. Finally it opens the returned
 * block with the bank's key.
 */
package org.elnenor.upi.security.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;

import org.elnenor.upi.security.pinactivitycomponent.PinTestSupport;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CLServiceTest {
    @Before
    public void setUp() {
        PinTestSupport.installKeystore();
    }

    /**
     * Another app binds the service, registers its session keys and asks for an IDENTITY; the
     * identity comes back through its receiver, encrypted for the bank's key.
     */
    @Test
    public void boundServiceSendsRequestedIdentityToCallersReceiver() throws Exception {
        Intent bind = new Intent("org.elnenor.upi.security.services.CLRemoteService")
                .putExtra(CLService.EXTRA_SERVICE_TYPE, "UPI");
        // onBind receives the bind intent, so the service type extra reaches the service.
        IBinder binder = Robolectric.buildService(CLService.class, bind).create().get().onBind(bind);
        // remote forces every call through transact, so the parcelling of each argument and of the
        // receiver binder is exercised.
        CLRemoteService service = CLRemoteService.Stub.asInterface(PinTestSupport.remote(binder));

        String[] sessionKeys = PinTestSupport.openChallenge("UPI", service.getChallenge("initial", "919000000000"));
        // The third challenge part echoes the mobile number passed in.
        assertEquals("919000000000", sessionKeys[2]);

        Bundle request = PinTestSupport.request("UPI", "IDENTITY", "IDENTITY");
        PinTestSupport.Receiver receiver = new PinTestSupport.Receiver();
        // getCredential rather than getCredentialIntent: for an IDENTITY request, the answer
        // arrives on the receiver without any screen being launched.
        service.getCredential(request.getString("keyCode"), request.getString("keyXmlPayload"),
                request.getString("controls"), request.getString("configuration"),
                request.getString("salt"), request.getString("payInfo"), request.getString("trust"),
                request.getString("languagePref"), receiver);

        Bundle result = receiver.await();
        assertNotNull("no result", result);
        HashMap<?, ?> credBlocks = (HashMap<?, ?>) result.getSerializable("credBlocks");
        // clVersion sits in the same map as the blocks, beside the IDENTITY entry.
        assertEquals("2.0-01-20180331", credBlocks.get("clVersion"));
        String block = new JSONObject((String) credBlocks.get("IDENTITY")).getString("IDENTITY");
        String[] pinBlock = PinTestSupport.openBlock(block);
        // The message begins with the request's txnId followed by a pipe.
        assertTrue(pinBlock[0], pinBlock[0].startsWith("TXN0001|"));
        // An IDENTITY request yields mode "Lite", where a typed PIN yields "Token".
        assertEquals("Lite", pinBlock[1]);
    }
}
