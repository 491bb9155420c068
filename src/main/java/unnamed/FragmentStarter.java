/*
 * Reads the fragment's activity at the moment of the call and forwards the intent and request code
 * unchanged. A detached fragment fails before anything starts.
 */
package unnamed;

import android.content.Intent;

/** Starts activities for a result on behalf of a fragment, through the activity that hosts it. */
public final class FragmentStarter {
    private FragmentStarter() {}

    /**
     * Starts {@code intent} for a result with {@code requestCode} from the fragment's activity.
     *
     * @throws IllegalStateException if the fragment is not attached to an activity
     */
    public static void startActivityForResult(BaseFragment fragment, Intent intent, int requestCode) {
        ap activity = fragment.getActivity();
        if (activity == null) {
            // The message includes the fragment's toString, so the log shows which fragment was
            // detached.
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
