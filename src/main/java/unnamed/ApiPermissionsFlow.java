/*
 * Static helper that ends the flow in two steps: the fragment goes first, then the activity if the
 * config asks for it.
 */
package unnamed;

import android.app.Activity;
import java.util.Collections;

/** Ends the API-permissions flow: removes its fragment and, as the flow config says, closes the screen. */
public final class ApiPermissionsFlow {
    private ApiPermissionsFlow() {}

    /**
     * Ends the flow of {@code activity}. {@code fragment} (the flow's fragment, or null when none is
     * shown) is removed; the result the activity already set is what its caller receives.
     */
    public static void finishFlow(ap activity, SupportFragment fragment, ApiPermissionsConfig.FlowConfig flowConfig) {
        // A null fragment skips removal, so the call still works when nothing was shown.
        if (fragment != null) {
            activity.getSupportFragmentManager().removeFragments(Collections.singletonList(fragment), true);
        }
        // With finishActivity false, the activity stays open after its fragment is removed.
        if (flowConfig.finishActivity) {
            activity.finish();
        }
    }
}
