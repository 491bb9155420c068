/*
 * Drives the SMS manifest receivers and forwarders against a freshly started program, and watches
 * what reaches its DartExecutor. Each test either listens on a channel or places a call from Dart.
 * It then delivers a broadcast, through receive directly or through send as an ordered broadcast,
 * and checks what was sent to Dart or what the reply holds.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.telephony.SmsManager;

import com.google.android.gms.common.api.Status;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The SMS manifest receivers hand each broadcast to the started engine's plugin listening for it. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiversFromStartTest {
  private Application app;
  private DartExecutor dart;

  @Before
  public void startProgram() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Before each test, host.FreshProcess.start starts the program anew, and its executor is kept
    // in dart.
    host.FreshProcess.start();
    dart = host.FreshProcess.dart();
  }

  // Robolectric also hands an explicit broadcast to run-time receivers whose filter takes its
  // action (Android does not), so broadcasts with such an action are given to the manifest
  // receiver as Android would: a new instance's onReceive.
  private void receive(BroadcastReceiver manifestReceiver, Intent intent) {
    // setClass changes the given intent, which is why callers pass a copy such as new Intent(sms).
    manifestReceiver.onReceive(app, intent.setClass(app, manifestReceiver.getClass()));
    ShadowLooper.idleMainLooper();
  }

  private void send(Intent intent) {
    // Unlike receive, this goes through the broadcast system, with RESULT_OK as the initial result
    // code and no permission or extras.
    app.sendOrderedBroadcast(intent, null, null, null, Activity.RESULT_OK, null, null);
    ShadowLooper.idleMainLooper();
  }

  /** SMS_RECEIVED with a 3GPP SMS-DELIVER from 27838890001 whose 7-bit text is "hellohello". */
  public static Intent helloSms() {
    String hex = "07917283010010F5040BC87238880900F10000993092516195800AE8329BFD4697D9EC37";
    // Each pair of hex digits becomes one byte, so the array is half the string's length.
    byte[] pdu = new byte[hex.length() / 2];
    for (int i = 0; i < pdu.length; i++) {
      pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return new Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp");
  }

  @Test
  public void aFakeSmsReachesTheListenerWithPermission_onlyWhileItListens() {
    String channel = "plugins.gpay.google.com/sms_listener_with_permission";
    Intent sms = helloSms();
    // Nothing listens on the channel yet, so this SMS must produce nothing for Dart.
    receive(new FakeSmsReceiver_Receiver(), new Intent(sms));
    assertTrue(dart.sentToDart(channel).isEmpty());

    dart.listenFromDart(channel, null);
    receive(new FakeSmsReceiver_Receiver(), new Intent(sms));
    List<Object[]> sent = dart.sentToDart(channel);
    assertEquals(1, sent.size());
    // Index 1 of a recorded entry holds the payload; index 0 is a label, as the endOfStream check
    // in aRetrievedSmsReachesTheSmsListener shows.
    assertEquals("hellohello", sent.get(0)[1]);
  }

  @Test
  public void aRetrievedSmsReachesTheSmsListener() {
    String channel = "plugins.gpay.google.com/sms_listener";
    // SmsRetrieverRequest: 1 count 1, 2 withAddress.
    dart.listenFromDart(channel, new byte[] {0x08, 0x01, 0x10, 0x01});
    ShadowLooper.idleMainLooper();
    receive(new SmsRetrieverReceiver_Receiver(), new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0, null, null, null))
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is 123456")
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_ORIGINATING_ADDRESS", "VM-BANKIN"));
    List<Object[]> sent = dart.sentToDart(channel);
    // The byte before each text equals its length: 0x13 is the 19 characters of the message, and
    // the tab, 9, is the 9 characters of the address.
    byte[] sms = ("\n\u0013Your code is 123456\u0012\tVM-BANKIN").getBytes(StandardCharsets.UTF_8);
    assertArrayEquals(sms, (byte[]) sent.get(0)[1]);
    assertEquals("endOfStream", sent.get(1)[0]);
  }

  @Test
  public void aConsentTimeoutFailsTheConsentCall() {
    DartExecutor.DartReply reply = dart.callFromDart(
        "dev.flutter.pigeon.sms_consent.SmsConsentApi.startSmsConsent", null, java.util.Arrays.asList((Object) null));
    ShadowLooper.idleMainLooper();
    // Status 15 with no message is expected to end the call with TIMEOUT as the first element of
    // the reply's result list.
    receive(new SmsBroadcastReceiver_Receiver(), new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(15, null, null, null)));
    assertEquals("TIMEOUT", ((List<?>) reply.await(3000).result).get(0));
  }

  @Test
  public void aSentReportAnswersTheSendersCall_oneWithoutItsIdIsRefused() {
    DartExecutor.DartReply reply = sendSms();
    // The radio's sent report, re-sent (as SmsSentResultForwarder does) ordered, with its result
    // code and no action, to the manifest receiver.
    Intent report = new Intent(app, SmsSentResultReceiver_Receiver.class).putExtras(
        shadowOf(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent()).getSavedIntent());
    List<String> logged = new ArrayList<>();
    Logger.getLogger("com.google.android.flutter.plugins.sms.SmsBackgroundSender").addHandler(new Handler() {
      @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
      @Override public void flush() {}
      @Override public void close() {}
    });

    // A copy without smsId, sent first, must log exactly one message starting "Received invalid
    // intent" and must leave the reply pending.
    Intent withoutId = new Intent(report);
    withoutId.removeExtra("smsId");
    send(withoutId);
    assertEquals(1, logged.size());
    assertTrue(logged.get(0).startsWith("Received invalid intent"));
    assertEquals("pending", reply.kind);

    // The complete report, carrying RESULT_OK from send, answers the call with stateKey 0.
    send(report);
    assertEquals(0, ((Map<?, ?>) reply.await(3000).result).get("stateKey"));
  }

  /** Dart's call to send an SMS in the background; the radio's reports carry its sent intent's id. */
  private DartExecutor.DartReply sendSms() {
    Map<String, Object> args = new HashMap<>();
    args.put("recipient", "+919876543210");
    args.put("message", "OTP 4321");
    return dart.callFromDart("plugins.flutter.io/sms", "sendBackgroundSms", args);
  }

  @Test
  public void aForwardedSentReportAnswersTheSendersCallWithItsError() {
    DartExecutor.DartReply reply = sendSms();
    // Result code 1 is SmsManager.RESULT_ERROR_GENERIC_FAILURE.
    app.sendOrderedBroadcast(new Intent(app, SmsSentResultForwarder.class).putExtra("SmsID", host.Run.lastSentSmsId())
        .putExtra("errorCode", 33), null, null, null, 1, null, null);
    Map<?, ?> result = (Map<?, ?>) host.FreshProcess.await(reply).result;
    // The reply carries stateKey 2, and the result code and error code pass through unchanged as 1
    // and 33.
    assertEquals(2, result.get("stateKey"));
    assertEquals(1, result.get("resultCodeKey"));
    assertEquals(33, result.get("errorCodeKey"));
  }

  @Test
  public void aForwardedDeliveryReportAnswersTheSendersCall() {
    DartExecutor.DartReply reply = sendSms();
    send(new Intent(app, SmsDeliveredResultForwarder.class).putExtra("SmsID", host.Run.lastSentSmsId()));
    assertEquals(0, ((Map<?, ?>) host.FreshProcess.await(reply).result).get("stateKey"));
  }
}
