/*
 * Built from an activity and an extension registry, the peer creates an IntentParams over both
 * under PARAMS_KEY at construction. The reader therefore exists before params is filled.
 */
package unnamed;

import android.app.Activity;

/**
 * The logic of the bill details screen: the activity and the parameters it was launched with
 * (from a bill notification, or from the intent's own params).
 */
public final class BillDetailsPeer {
    /** The extra under which the screen's own launch params travel. */
    public static final String PARAMS_KEY = "bill_details_activity_params";

    public final Activity activity;
    public final Object extensionRegistry;
    public final IntentParams intentParams;
    /** The parameters the screen shows; null until read in onCreate. */
    public BillDetailsParams params;

    public BillDetailsPeer(Activity activity, Object extensionRegistry) {
        this.activity = activity;
        this.extensionRegistry = extensionRegistry;
        // Uses the public PARAMS_KEY, so a launcher writing under that key matches this reader.
        this.intentParams = new IntentParams(activity, PARAMS_KEY, extensionRegistry);
    }
}
