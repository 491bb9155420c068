/*
 * Declares the single accessor through which a receiver exposes the ListenerHandle that each
 * incoming broadcast is handed to.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.ListenerHandle;

/**
 * What the application component gives the SMS Retriever receiver (SmsRetrieverReceiver_Receiver):
 * the listener that each broadcast is handed to. (Not the SMS retriever plugin's run-time
 * receiver, unnamed.SmsRetrieverReceiver.)
 */
public interface SmsRetrieverReceiver {
  ListenerHandle getHandle();
}
