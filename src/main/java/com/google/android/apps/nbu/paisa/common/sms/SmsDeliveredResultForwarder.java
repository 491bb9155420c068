/*
 * Relays an SMS delivery confirmation. onReceive takes the SMS id from the incoming intent and
 * puts it into an explicit intent for SmsDeliveredResultReceiver_Receiver. It sends that intent as
 * an ordered broadcast whose initial result code is the code this receiver got. Confirmations
 * without an id are logged and dropped.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

/**
 * {@link android.content.BroadcastReceiver} that forwards the SMS delivered confirmation to {@link
 * SmsDeliveredResultReceiver_Receiver} as an ordered broadcast carrying the original result code.
 */
public final class SmsDeliveredResultForwarder extends BroadcastReceiver {

  private static final Logger logger =
      Logger.forClassName("com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder");

  /** Forwards the SMS id and the result code of the received confirmation. */
  @Override
  public void onReceive(Context context, Intent intent) {
    Intent forward = new Intent(context, SmsDeliveredResultReceiver_Receiver.class);

    // hasExtra is checked first because getIntExtra returns the default 0 for a missing id, which
    // could not be told apart from a real id 0.
    if (!intent.hasExtra("SmsID")) {
      logger
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder",
              "onReceive",
              26,
              "SmsDeliveredResultForwarder.java")
          .log("NO SMS_ID found in deliveryResult received: %s", intent);
      return;
    }
    int smsID = intent.getIntExtra("SmsID", 0);
    // The id is copied under the key smsId, which differs from the incoming SmsID key.
    forward.putExtra("smsId", smsID);
    // The pdu extra is read only for the log line below and is not forwarded.
    String pdu = intent.getStringExtra("pdu");
    // getResultCode returns the result code of the broadcast being handled, as set by its sender
    // or by an earlier receiver.
    int resultCode = getResultCode();

    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder",
            "onReceive",
            36,
            "SmsDeliveredResultForwarder.java")
        .log(
            "Forwarding SMS delivery confirmation result smsID: %d, resultCode: %d, extra: %s",
            smsID, resultCode, pdu);
    try {
      // Passing resultCode as the initial code lets the target read the original result with its
      // own getResultCode. Permission, result receiver, handler, data and extras are all null.
      context.sendOrderedBroadcast(forward, null, null, null, resultCode, null, null);
    } catch (Exception e) {
      logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder",
              "onReceive",
              47,
              "SmsDeliveredResultForwarder.java")
          .log("Error in sending ordered broadcast.");
    }
  }
}
