/*
 * Declares the one accessor through which the SMS broadcast receiver gets the listener
 * registration that each incoming broadcast is handed to.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.ListenerRegistration;

/**
 * What the application component gives the SMS broadcast receiver (SmsBroadcastReceiver_Receiver):
 * the registered listener that each broadcast is handed to. (Not the SMS consent plugin's
 * run-time receiver, unnamed.SmsBroadcastReceiver.)
 */
public interface SmsBroadcastReceiver {
  /**
   * Implemented by SmsReceiverEntryPoints, which returns a new registration on every call.
   */
  ListenerRegistration getRegistration();
}
