/*
 * Robolectric test of the getPhoneNumber plugin, which asks the user before answering. The first
 * call returns null. answerOnPage(true) supplies consent, after which the last answer is a
 * three-part, dot-separated token whose middle part is base64url JSON claims. A second microapp
 * that is refused gets status 7, both as that answer and on its next call.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getphonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetPhoneNumberPluginTest {
    /**
     * A microapp asks for the user's number: the user is asked first; allowed, the microapp gets the
     * account's number in the claims the microapps service signed; refused, this and later calls
     * get the code's refusal.
     */
    @Test
    public void asksTheUserThenAnswersTheSignedNumber() throws Exception {
        host.FreshProcess.fresh();
        MicroappCalls shell = new MicroappCalls("storefront", "getPhoneNumber");
        shadowOf((TelephonyManager) shell.activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number("+91 98765 43210");

        // Null means no answer yet; it comes only once the page reports the user's choice.
        assertNull(shell.call("getPhoneNumber", "{\"nonce\":\"n1\"}", ""));
        shell.answerOnPage(true);
        // substring(2) drops the "1:" status, then the token splits on literal dots; the escape is
        // needed because split takes a regular expression.
        String[] token = shell.lastAnswer().substring(2).split("\\.");
        assertEquals(3, token.length);
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(token[1]), StandardCharsets.UTF_8));
        assertEquals("+91 9876543210", claims.getString("phone_number"));
        // The audience ends with this microapp's id, storefront.
        assertEquals("https://microapps.example/storefront", claims.getString("aud"));
        assertEquals("n1", claims.getString("nonce"));
        // The token must be valid for exactly 3600 seconds, measured as exp minus iat.
        assertEquals(3600, claims.getLong("exp") - claims.getLong("iat"));

        MicroappCalls other = new MicroappCalls("quiz", "getPhoneNumber");
        other.call("getPhoneNumber", "", "");
        other.answerOnPage(false);
        assertEquals("7:API_PERMISSION_DENIED", other.lastAnswer());
        // The later call is answered at once with the same refusal, without another answerOnPage.
        assertEquals("7:API_PERMISSION_DENIED", other.call("getPhoneNumber", "", ""));
    }
}
