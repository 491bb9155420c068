/*
 * Connects SmsRetrieverReceiver to ListenerReceiver: the constructor passes that class to the
 * superclass, and getHandle casts the given instance and returns its handle.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.ListenerHandle;
import unnamed.ListenerReceiver;

/** Broadcast receiver for {@link SmsRetrieverReceiver} events. */
public final class SmsRetrieverReceiver_Receiver extends ListenerReceiver {
  public SmsRetrieverReceiver_Receiver() {
    super(SmsRetrieverReceiver.class);
  }

  @Override
  protected ListenerHandle getHandle(Object instance) {
    return ((SmsRetrieverReceiver) instance).getHandle();
  }
}
