/*
 * getRegistration returns the ListenerRegistration that each fake SMS broadcast is passed to.
 */
package unnamed;

/**
 * What the application component gives the fake-SMS receiver (FakeSmsReceiver_Receiver): the
 * registered listener that each fake SMS broadcast is handed to.
 */
public interface FakeSmsReceiver {
    ListenerRegistration getRegistration();
}
