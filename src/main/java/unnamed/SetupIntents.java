/*
 * Tells whether an intent asks for setup-flow styling by reading one boolean extra.
 */
package unnamed;

import android.content.Intent;

/** Reads what a setup screen's intent asks for. */
public final class SetupIntents {
    /** The extra that marks an intent as part of the setup flow, whose screens take its styling. */
    static final String EXTRA_SETUP_FLOW = "isSetupFlow";

    private SetupIntents() {}

    public static boolean isStyleRequested(Intent intent) {
        // A null intent and a missing extra both read as false, so callers need not check for
        // null.
        return intent != null && intent.getBooleanExtra(EXTRA_SETUP_FLOW, false);
    }
}
