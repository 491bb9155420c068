/*
 * Declares the accessor the SMS sent-result receiver uses to get the listener registration that
 * each sent confirmation is passed to.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.ListenerRegistration;

/**
 * What the application component gives the SMS sent receiver (SmsSentResultReceiver_Receiver,
 * which SmsSentResultForwarder addresses): the registered listener that each sent confirmation is
 * handed to. (Not the SMS sender plugin's run-time receiver, unnamed.SmsSentResultReceiver.)
 */
public interface SmsSentResultReceiver {
  /**
   * SmsReceiverEntryPoints supplies this with a new registration per call.
   */
  ListenerRegistration getRegistration();
}
