/*
 * Intent builder for the purchase manager that passes the context and this class's own name to
 * WalletIntentBuilder.
 */
package unnamed;

import android.content.Context;

/** Builds the intent that opens the purchase manager. */
public class PurchaseManagerIntentBuilder extends WalletIntentBuilder {
    public PurchaseManagerIntentBuilder(Context context) {
        super(context, PurchaseManagerIntentBuilder.class.getName());
    }
}
