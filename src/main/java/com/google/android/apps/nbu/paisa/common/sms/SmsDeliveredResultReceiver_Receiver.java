/*
 * Connects SmsDeliveredResultReceiver to ListenerReceiver and is the target of the ordered
 * broadcast from SmsDeliveredResultForwarder. getRegistration casts the given instance and returns
 * its registration, and isStatic answers true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.ListenerReceiver;
import unnamed.ListenerRegistration;
import unnamed.SmsDeliveredResultReceiver;

/** Broadcast receiver for {@link SmsDeliveredResultReceiver} events. */
public final class SmsDeliveredResultReceiver_Receiver extends ListenerReceiver {
  public SmsDeliveredResultReceiver_Receiver() {
    super(SmsDeliveredResultReceiver.class);
  }

  @Override
  protected ListenerRegistration getRegistration(Object instance) {
    return ((SmsDeliveredResultReceiver) instance).getRegistration();
  }

  @Override
  protected boolean isStatic() {
    return true;
  }
}
