package com.google.android.apps.nbu.paisa.user.microapp.plugins.getsmstokenplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappShell;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Clock;
import unnamed.FutureRegistry;
import unnamed.RequestEnvelope;
import unnamed.SmsTokenDependencies;
import unnamed.SmsTokenProvider;
import unnamed.WireFormat2;

@RunWith(RobolectricTestRunner.class)
public class GetSmsTokenPluginTest {
    /** An SMS whose text is "hellohello" (3GPP deliver PDU). */
    private static final String PDU = "07917283010010F5040BC87238880900F10000993092516195800AE8329BFD4697D9EC37";

    private static RequestEnvelope request(int id, String fixedString, String format, long seconds) {
        ByteArrayOutputStream timeout = new ByteArrayOutputStream();
        WireFormat2.writeInt64(timeout, 1, seconds);
        ByteArrayOutputStream args = new ByteArrayOutputStream();
        WireFormat2.writeBytes(args, 1, fixedString.getBytes(StandardCharsets.UTF_8));
        WireFormat2.writeBytes(args, 2, format.getBytes(StandardCharsets.UTF_8));
        WireFormat2.writeBytes(args, 3, timeout.toByteArray());
        RequestEnvelope envelope = RequestEnvelope.DEFAULT_INSTANCE.newMutableInstance();
        envelope.requestId = id;
        envelope.payload = "{\"protoString\":\"" + Base64.getEncoder().encodeToString(args.toByteArray()) + "\"}";
        return envelope;
    }

    /** The microapp waits for its SMS: a second wait is refused meanwhile, and the SMS's token answers. */
    @Test
    public void answersWithTheTokenOfTheAwaitedSms() {
        MicroappShell shell = new MicroappShell("storefront");
        GetSmsTokenPlugin plugin = new GetSmsTokenPlugin(new FutureRegistry(),
                new SmsTokenDependencies(new SmsTokenProvider(shell.activity), Runnable::run), shell.host, new Clock());
        RequestEnvelope waiting = request(1, "hellohellohellohello", "l+o", 60);

        shell.call(plugin, waiting);
        assertEquals("2:Previous call still listening.",
                shell.call(plugin, request(2, "hellohellohellohello", "", 60)).toString());
        byte[] pdu = HexFormat.of().parseHex(PDU);
        shell.activity.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {pdu, pdu, pdu, pdu})
                .putExtra("format", "3gpp"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1:{\"token\":\"llo\"}", shell.answers.get(waiting).toString());
    }

    /** A fixed string under 20 characters, or a wait over five minutes, is refused. */
    @Test
    public void refusesShortFixedStringsAndLongWaits() {
        MicroappShell shell = new MicroappShell("storefront");
        GetSmsTokenPlugin plugin = new GetSmsTokenPlugin(new FutureRegistry(),
                new SmsTokenDependencies(new SmsTokenProvider(shell.activity), Runnable::run), shell.host, new Clock());
        assertEquals("2:Fixed string too short.", shell.call(plugin, request(1, "hello", "", 60)).toString());
        plugin.pendingRequest = null;
        assertEquals("2:Excessive timeout.",
                shell.call(plugin, request(2, "hellohellohellohello", "", 301)).toString());
    }
}
