/*
 * Listener that finishes the subscription screen through its peer with RESULT_OK and no data
 * whenever a ConfirmPaymentEvent arrives; the event itself is not read.
 */
package unnamed;

import android.app.Activity;

/** Closes the subscription screen with OK when its payment is confirmed. */
public final class ConfirmBinding implements ComponentBinder.Listener<ConfirmPaymentEvent> {
    private final SubscriptionActivityPeer peer;

    public ConfirmBinding(SubscriptionActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ConfirmPaymentEvent event) {
        peer.finishWith(Activity.RESULT_OK, null);
    }
}
