/*
 * Connects SmsBroadcastReceiver to ListenerReceiver: the constructor passes that class to the
 * superclass, getRegistration casts the given instance and returns its registration, and isStatic
 * answers true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.ListenerReceiver;
import unnamed.ListenerRegistration;

/** Broadcast receiver for {@link SmsBroadcastReceiver} events. */
public final class SmsBroadcastReceiver_Receiver extends ListenerReceiver {
  public SmsBroadcastReceiver_Receiver() {
    super(SmsBroadcastReceiver.class);
  }

  @Override
  protected ListenerRegistration getRegistration(Object instance) {
    return ((SmsBroadcastReceiver) instance).getRegistration();
  }

  @Override
  protected boolean isStatic() {
    return true;
  }
}
