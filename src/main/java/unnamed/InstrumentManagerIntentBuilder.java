/*
 * Builds the wallet intent for the instrument manager, handing WalletIntentBuilder the context and
 * this class's name.
 */
package unnamed;

import android.content.Context;

/** Builds the intent that opens the instrument manager, which lists and edits payment instruments. */
public class InstrumentManagerIntentBuilder extends WalletIntentBuilder {
    public InstrumentManagerIntentBuilder(Context context) {
        super(context, InstrumentManagerIntentBuilder.class.getName());
    }
}
