/*
 * Exposes a single getter for the listener registration that delivery confirmations are passed to.
 */
package unnamed;

/**
 * What the application component gives the SMS delivery receiver
 * (SmsDeliveredResultReceiver_Receiver, which SmsDeliveredResultForwarder addresses): the
 * registered listener that each delivery confirmation is handed to.
 */
public interface SmsDeliveredResultReceiver {
    ListenerRegistration getRegistration();
}
