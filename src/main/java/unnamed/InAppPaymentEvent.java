/*
 * Immutable carrier of the result code and intent that the payment screen returns to its caller.
 */
package unnamed;

import android.content.Intent;

/** An in-app payment finished: the result code and data to give back to the app that asked. */
public final class InAppPaymentEvent {
    public final int resultCode;
    public final Intent data;

    public InAppPaymentEvent(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
