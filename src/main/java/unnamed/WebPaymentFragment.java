/*
 * An immutable event value: a result code and a data intent, both fixed at construction. Nothing
 * here rejects a null intent.
 */
package unnamed;

import android.content.Intent;

/** The payment page of a payment screen finished: the result code and data it gave back. */
public final class WebPaymentFragment {
    public final int resultCode;
    public final Intent data;

    public WebPaymentFragment(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
