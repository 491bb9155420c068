/*
 * Combines the receiver-facing interfaces into one entry-point type. Every registration accessor
 * resolves to the same default, and the generic handle accessor is routed through it.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.FakeSmsReceiver;
import unnamed.ListenerHandle;
import unnamed.ListenerRegistration;
import unnamed.SmsDeliveredResultReceiver;

/**
 * The entry points of the SMS manifest receivers, as the application component gives them: one
 * {@link ListenerRegistration}, which hands each broadcast to the SMS plugin listening for it.
 */
public interface SmsReceiverEntryPoints
    extends FakeSmsReceiver,
        SmsBroadcastReceiver,
        SmsDeliveredResultReceiver,
        SmsRetrieverReceiver,
        SmsSentResultReceiver {
  @Override
  default ListenerRegistration getRegistration() {
    // A fresh ListenerRegistration is built on each call, so two calls never return the same
    // object.
    return new ListenerRegistration();
  }

  @Override
  default ListenerHandle getHandle() {
    // Because a ListenerRegistration is a ListenerHandle, the handle accessor can reuse the
    // registration default.
    return getRegistration();
  }
}
