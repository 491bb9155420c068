package com.google.android.apps.nbu.paisa.user.microapp.plugins.getsmstokenplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.WireFormat2;

@RunWith(RobolectricTestRunner.class)
public class GetSmsTokenPluginTest {
    /** An SMS whose text is "hellohello" (3GPP deliver PDU). */
    private static final String PDU = "07917283010010F5040BC87238880900F10000993092516195800AE8329BFD4697D9EC37";

    /** The page's payload: base64 SmsTokenArgs with the fixed string, the token format and the wait. */
    private static String payload(String fixedString, String format, long seconds) {
        ByteArrayOutputStream timeout = new ByteArrayOutputStream();
        WireFormat2.writeInt64(timeout, 1, seconds);
        ByteArrayOutputStream args = new ByteArrayOutputStream();
        WireFormat2.writeBytes(args, 1, fixedString.getBytes(StandardCharsets.UTF_8));
        WireFormat2.writeBytes(args, 2, format.getBytes(StandardCharsets.UTF_8));
        WireFormat2.writeBytes(args, 3, timeout.toByteArray());
        return "{\"protoString\":\"" + Base64.getEncoder().encodeToString(args.toByteArray()) + "\"}";
    }

    /** The microapp waits for its SMS: a second wait is refused meanwhile, and the SMS's token answers. */
    @Test
    public void answersWithTheTokenOfTheAwaitedSms() {
        MicroappCalls shell = new MicroappCalls("storefront", "getSmsToken");
        shell.call("getSmsToken", payload("hellohellohellohello", "l+o", 60), "");
        assertEquals("2:Previous call still listening.",
                shell.call("getSmsToken", payload("hellohellohellohello", "", 60), ""));
        receiveSms(shell);
        assertEquals("1:{\"token\":\"llo\"}", shell.lastAnswer());
    }

    /** A fixed string under 20 characters, or a wait over five minutes, is refused. */
    @Test
    public void refusesShortFixedStringsAndLongWaits() {
        MicroappCalls shell = new MicroappCalls("storefront", "getSmsToken");
        assertEquals("2:Fixed string too short.", shell.call("getSmsToken", payload("hello", "", 60), ""));
        assertEquals("2:Excessive timeout.", shell.call("getSmsToken", payload("hellohellohellohello", "", 301), ""));
    }

    /** A refused request leaves nothing listening: the next request waits for its SMS. */
    @Test
    public void aRefusedRequestDoesNotBlockTheNext() {
        MicroappCalls shell = new MicroappCalls("storefront", "getSmsToken");
        assertEquals("2:Fixed string too short.", shell.call("getSmsToken", payload("hello", "", 60), ""));
        assertEquals("2:Excessive timeout.", shell.call("getSmsToken", payload("hellohellohellohello", "", 301), ""));
        shell.call("getSmsToken", payload("hellohellohellohello", "l+o", 60), "");
        receiveSms(shell);
        assertEquals("1:{\"token\":\"llo\"}", shell.lastAnswer());
    }

    /** The phone receives the awaited SMS. */
    private static void receiveSms(MicroappCalls shell) {
        byte[] pdu = HexFormat.of().parseHex(PDU);
        shell.activity.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {pdu, pdu, pdu, pdu})
                .putExtra("format", "3gpp"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
