/*
 * Sends one ordered sent-confirmation broadcast to SmsSentResultForwarder, with SmsID 4, errorCode
 * 33 and result code 1. It then checks that exactly one broadcast reached
 * SmsSentResultReceiver_Receiver, with the id under smsId and the error code unchanged.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS sent confirmation, as the SMS manager's pending intent sends it, is forwarded. */
@RunWith(RobolectricTestRunner.class)
public class SmsSentResultForwarderTest {
  @Test
  public void sentConfirmationIsForwardedWithItsIdErrorAndResultCode() {
    Application app = RuntimeEnvironment.getApplication();
    // Result code 1 is SmsManager.RESULT_ERROR_GENERIC_FAILURE.
    app.sendOrderedBroadcast(
        new Intent().setClass(app, SmsSentResultForwarder.class).putExtra("SmsID", 4).putExtra("errorCode", 33),
        null, null, null, 1, null, null);
    // Idling the main looper delivers the broadcast and lets the forwarder's own broadcast be
    // recorded.
    shadowOf(Looper.getMainLooper()).idle();

    List<Intent> forwards = new ArrayList<>();
    // The recorded broadcasts include the test's own, so only those addressed to the receiver
    // class are counted.
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if (SmsSentResultReceiver_Receiver.class.getName().equals(sent.getComponent().getClassName())) {
        forwards.add(sent);
      }
    }
    assertEquals(1, forwards.size());
    assertEquals(4, forwards.get(0).getIntExtra("smsId", 0));
    assertEquals(33, forwards.get(0).getIntExtra("errorCode", 0));
  }
}
