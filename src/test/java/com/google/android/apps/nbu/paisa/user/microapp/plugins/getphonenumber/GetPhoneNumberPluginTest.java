package com.google.android.apps.nbu.paisa.user.microapp.plugins.getphonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.util.concurrent.CompletableFuture;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Futures;
import unnamed.PhoneNumber;
import unnamed.PhoneNumberResult;

@RunWith(RobolectricTestRunner.class)
public class GetPhoneNumberPluginTest {
    /**
     * A microapp asks for the user's number: the user is asked first; allowed, the microapp gets the
     * signed claims of the number; refused, this and later calls get the code's refusal.
     */
    @Test
    public void asksTheUserThenAnswersTheSignedNumber() throws Exception {
        MicroappCalls shell = new MicroappCalls("storefront", "getPhoneNumber");
        PhoneNumber number = PhoneNumber.DEFAULT_INSTANCE.newMutableInstance();
        number.countryCode = 91;
        number.nationalNumber = 9876543210L;
        PhoneNumberResult result = PhoneNumberResult.DEFAULT_INSTANCE.newMutableInstance();
        result.phoneNumber = number;
        shell.host.services.phoneNumbers = () -> Futures.immediateFuture(result);
        shell.host.services.tokenSigner = payload -> CompletableFuture.completedFuture("signed:" + payload);

        assertNull(shell.call("getPhoneNumber", "{\"nonce\":\"n1\"}", ""));
        assertEquals(ApiPermissionsActivity.class.getName(),
                shell.answer(Activity.RESULT_OK, null).getComponent().getClassName());
        String answer = shell.lastAnswer();
        JSONObject claims = new JSONObject(answer.substring("1:signed:".length()));
        assertEquals("+91 9876543210", claims.getString("phone_number"));
        assertEquals("https://microapps.example/storefront", claims.getString("aud"));
        assertEquals("n1", claims.getString("nonce"));
        assertEquals(3600, claims.getLong("exp") - claims.getLong("iat"));

        MicroappCalls other = new MicroappCalls("quiz", "getPhoneNumber");
        other.host.services.phoneNumbers = () -> Futures.immediateFuture(result);
        other.call("getPhoneNumber", "", "");
        other.answer(Activity.RESULT_CANCELED, null);
        assertEquals("7:API_PERMISSION_DENIED", other.lastAnswer());
        assertEquals("7:API_PERMISSION_DENIED", other.call("getPhoneNumber", "", ""));
    }
}
