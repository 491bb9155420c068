/*
 * Sends two ordered delivery broadcasts to SmsDeliveredResultForwarder, one with SmsID 7 and one
 * without. It then checks that exactly one broadcast reached SmsDeliveredResultReceiver_Receiver,
 * and that it carries the id under smsId.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS delivery confirmation, as the SMS manager's pending intent sends it, is forwarded. */
@RunWith(RobolectricTestRunner.class)
public class SmsDeliveredResultForwarderTest {
  @Test
  public void deliveryConfirmationIsForwardedToTheDeliveryReceiverOnlyWithItsSmsId() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendOrderedBroadcast(new Intent().setClass(app, SmsDeliveredResultForwarder.class).putExtra("SmsID", 7),
        null, null, null, Activity.RESULT_OK, null, null);
    // Idling the main looper delivers the broadcast and runs whatever the forwarder posts before
    // the next step.
    shadowOf(Looper.getMainLooper()).idle();
    // A confirmation without its SmsID is only logged.
    app.sendOrderedBroadcast(new Intent().setClass(app, SmsDeliveredResultForwarder.class),
        null, null, null, Activity.RESULT_OK, null, null);
    shadowOf(Looper.getMainLooper()).idle();

    List<Intent> forwards = new ArrayList<>();
    // getBroadcastIntents also lists the test's own two broadcasts, so only those addressed to the
    // receiver class are counted.
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if (SmsDeliveredResultReceiver_Receiver.class.getName().equals(sent.getComponent().getClassName())) {
        forwards.add(sent);
      }
    }
    assertEquals(1, forwards.size());
    // The id arrives renamed from SmsID to smsId; if it were missing, the default of 0 would fail
    // against 7.
    assertEquals(7, forwards.get(0).getIntExtra("smsId", 0));
  }
}
