/*
 * Connects SmsSentResultReceiver to ListenerReceiver and is the target of the ordered broadcast
 * from SmsSentResultForwarder. getRegistration casts the given instance and returns its
 * registration, and isStatic answers true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.ListenerReceiver;
import unnamed.ListenerRegistration;

/** Broadcast receiver for {@link SmsSentResultReceiver} events. */
public final class SmsSentResultReceiver_Receiver extends ListenerReceiver {
  public SmsSentResultReceiver_Receiver() {
    super(SmsSentResultReceiver.class);
  }

  @Override
  protected ListenerRegistration getRegistration(Object instance) {
    return ((SmsSentResultReceiver) instance).getRegistration();
  }

  @Override
  protected boolean isStatic() {
    return true;
  }
}
