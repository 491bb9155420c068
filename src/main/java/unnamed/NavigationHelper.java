/*
 * Starts activities for a fragment host and reports whether a start was attempted.
 */
package unnamed;

import android.content.Intent;

/** Opens the screens that a fragment's views ask for, from that fragment's activity. */
public final class NavigationHelper {
    private final FragmentHost fragment;

    public NavigationHelper(FragmentHost fragment) {
        this.fragment = fragment;
    }

    /** Starts the intent's screen; false when the fragment has no activity. */
    public boolean navigate(Intent intent) {
        android.app.Activity activity = fragment.getActivity();
        // With no activity nothing is started and false is returned, so callers can tell that the
        // intent went nowhere.
        if (activity == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
