/*
 * An immutable pair of a result code and its intent data, both fixed at construction. The data may
 * be null if the caller passes null.
 */
package unnamed;

import android.content.Intent;

/** The payment ended: the result code and data the payment screen gives back to its caller. */
public final class PaymentResultEvent {
    public final int resultCode;
    public final Intent data;

    public PaymentResultEvent(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
