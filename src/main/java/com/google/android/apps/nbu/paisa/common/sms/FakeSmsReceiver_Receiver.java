/*
 * Connects FakeSmsReceiver to ListenerReceiver: the constructor passes that class to the
 * superclass, getRegistration casts the given instance and returns its registration, and isStatic
 * answers true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.FakeSmsReceiver;
import unnamed.ListenerReceiver;
import unnamed.ListenerRegistration;

/** Broadcast receiver for {@link FakeSmsReceiver} events. */
public final class FakeSmsReceiver_Receiver extends ListenerReceiver {
  public FakeSmsReceiver_Receiver() {
    super(FakeSmsReceiver.class);
  }

  @Override
  protected ListenerRegistration getRegistration(Object instance) {
    return ((FakeSmsReceiver) instance).getRegistration();
  }

  @Override
  protected boolean isStatic() {
    return true;
  }
}
