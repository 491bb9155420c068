/*
 * Passes the context and this class's fully qualified name to WalletIntentBuilder and adds nothing
 * else.
 */
package unnamed;

import android.content.Context;

/** Builds the intent that opens the fix flow, which repairs a payment instrument. */
public class FixFlowIntentBuilder extends WalletIntentBuilder {
    public FixFlowIntentBuilder(Context context) {
        super(context, FixFlowIntentBuilder.class.getName());
    }
}
