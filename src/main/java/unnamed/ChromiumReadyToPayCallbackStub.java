/*
 * One-method callback receiving the ready answer; implementations may throw RemoteException.
 */
package unnamed;

/** Callback of a Chromium is-ready-to-pay service request. */
public interface ChromiumReadyToPayCallbackStub {
    void handleIsReadyToPay(boolean ready) throws android.os.RemoteException;
}
