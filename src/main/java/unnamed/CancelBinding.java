/*
 * Binds the cancel-payment event to the subscription peer, which finishes the screen with
 * RESULT_CANCELED and no result data.
 */
package unnamed;

import android.app.Activity;

/** Closes the subscription screen, cancelled, when its payment is cancelled. */
public final class CancelBinding implements ComponentBinder.Listener<CancelPaymentEvent> {
    private final SubscriptionActivityPeer peer;

    public CancelBinding(SubscriptionActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(CancelPaymentEvent event) {
        peer.finishWith(Activity.RESULT_CANCELED, null);
    }
}
