/*
 * A top-level fragment manager with an optional host and a stateSaved flag.
 */
package unnamed;

import java.util.List;

/**
 * The fragment manager an activity hands out through getSupportFragmentManager: the top of the
 * fragment tree, with no parent fragment.
 */
public class SupportFragmentManager extends FragmentManager {
    /** Whether the activity's state was saved; cleared when the activity is used again. */
    public boolean stateSaved;

    public SupportFragmentManager() {
    }

    /**
     * The no-arg constructor leaves host unset; this one sets the inherited host field.
     */
    public SupportFragmentManager(ap host) {
        this.host = host;
    }

    /** Removes the fragments; state is never saved here, so allowStateLoss changes nothing. */
    public void removeFragments(List<HostedFragment> fragments, boolean allowStateLoss) {
        for (HostedFragment fragment : fragments) {
            // Each element must be a BaseFragment, or else the cast throws ClassCastException
            // partway through, after the earlier fragments are already removed.
            remove((BaseFragment) fragment);
        }
    }
}
