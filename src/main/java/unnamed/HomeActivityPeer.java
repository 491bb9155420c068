/*
 * Holds the activity, set after creation, and looks the home page up each time it is asked rather
 * than keeping it.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.home.HomeActivity;

/**
 * The behaviour of the home screen: its home page is the {@link HomeFragment} in its fragment
 * manager (under {@link HomeFragment#TAG}), which gets back presses and leave hints; without one
 * the screen's own steps run.
 */
public final class HomeActivityPeer {
    /** Set by the activity once the peer is created. */
    public HomeActivity activity;

    /** The home page shown in the screen, or null when there is none. */
    public HomeFragment homeFragment() {
        // activity must be set before this runs or it throws NullPointerException; a missing
        // fragment, or one of another type, gives null.
        am fragment = activity.getSupportFragmentManager().d(HomeFragment.TAG);
        return fragment instanceof HomeFragment ? (HomeFragment) fragment : null;
    }
}
