/*
 * Extends WalletIntentBuilder, aimed at this class's name, and adds two extras under the inherited
 * key prefix: the flow type and the encoded parameters.
 */
package unnamed;

import android.content.Context;

/** Builds the intent that opens the buy flow (purchases and billing-account screens). */
public class BuyFlowIntentBuilder extends WalletIntentBuilder {
    public BuyFlowIntentBuilder(Context context) {
        super(context, BuyFlowIntentBuilder.class.getName());
    }

    /** Which buy flow to run, for example 2 (UPI) or 15 (billing account manager). */
    public void setFlowType(int flowType) {
        // Writes straight into the inherited intent, so set it before that intent is used; calling
        // again overwrites the earlier value.
        intent.putExtra(EXTRA_PREFIX + "flowType", flowType);
    }

    /** The serialized flow parameters the Wallet screen decodes. */
    public void setEncodedParams(byte[] encodedParams) {
        intent.putExtra(EXTRA_PREFIX + "encodedParams", encodedParams);
    }
}
