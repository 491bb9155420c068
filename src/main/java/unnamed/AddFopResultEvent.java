/*
 * An immutable event carrying the intent that AddFopPeer hands back unchanged as the activity's OK
 * result.
 */
package unnamed;

import android.content.Intent;

/** The add-payment-method flow added the payment method: the data to give back to the caller. */
public final class AddFopResultEvent {
    public final Intent data;

    public AddFopResultEvent(Intent data) {
        this.data = data;
    }
}
