/*
 * Keeps the activity reference, a start counter and a StartupTimers created with the peer; the
 * root page is looked up again on each call rather than kept.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.homev2.HomeV2Activity;

/**
 * The behaviour of the second home screen: its root page is the {@link MultiPanelHomeRootFragment}
 * in its fragment manager (under {@link MultiPanelHomeRootFragment#TAG}); it counts the screen's
 * starts and times the startups ({@link StartupTimers}).
 */
public final class HomeV2ActivityPeer {
    /** Set by the activity once the peer is created. */
    public HomeV2Activity activity;
    /** How many times the screen has started. */
    public int startCount;
    public final StartupTimers startupTimers = new StartupTimers();

    /** The root page shown in the screen, or null when there is none. */
    public MultiPanelHomeRootFragment getRootFragment() {
        // activity must be set first, or this throws NullPointerException; a missing fragment, or
        // one of another type, gives null.
        am fragment = activity.getSupportFragmentManager().d(MultiPanelHomeRootFragment.TAG);
        return fragment instanceof MultiPanelHomeRootFragment ? (MultiPanelHomeRootFragment) fragment : null;
    }
}
