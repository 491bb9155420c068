/*
 * Relays an SMS sent confirmation. onReceive copies the SMS id and error code from the incoming
 * intent into an explicit intent for SmsSentResultReceiver_Receiver. It sends that intent as an
 * ordered broadcast whose initial result code is the code this receiver got. Confirmations without
 * an id are logged and dropped.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

/**
 * {@link android.content.BroadcastReceiver} that forwards the SMS sent confirmation to {@link
 * SmsSentResultReceiver_Receiver} as an ordered broadcast carrying the original result code.
 */
public final class SmsSentResultForwarder extends BroadcastReceiver {

  private static final Logger logger =
      Logger.forClassName("com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder");

  /** Forwards the SMS id, the error code and the result code of the received confirmation. */
  @Override
  public void onReceive(Context context, Intent intent) {
    Intent forward = new Intent(context, SmsSentResultReceiver_Receiver.class);

    // hasExtra is checked first because getIntExtra returns the default 0 for a missing id, which
    // could not be told apart from a real id 0.
    if (!intent.hasExtra("SmsID")) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder",
              "onReceive",
              26,
              "SmsSentResultForwarder.java")
          .log("NO SMS_ID found in sentResult received: %s", intent);
      return;
    }
    int smsId = intent.getIntExtra("SmsID", 0);
    // The id is copied under the key smsId, which differs from the incoming SmsID key.
    forward.putExtra("smsId", smsId);
    // A missing errorCode extra becomes 0, and that value is still forwarded.
    int errorCode = intent.getIntExtra("errorCode", 0);
    forward.putExtra("errorCode", errorCode);
    int resultCode = getResultCode();
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder",
            "onReceive",
            39,
            "SmsSentResultForwarder.java")
        .log(
            "Forwarding SMS sent confirmation result smsID: %d, resultCode: %d, errorCode: %d",
            smsId, resultCode, errorCode);
    try {
      // Passing resultCode as the initial code lets the target read the original result with its
      // own getResultCode. Other arguments are null.
      context.sendOrderedBroadcast(forward, null, null, null, resultCode, null, null);
    } catch (Exception e) {
      logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder",
              "onReceive",
              50,
              "SmsSentResultForwarder.java")
          .log("Error in sending ordered broadcast.");
    }
  }
}
