/*
 * Builds, for one activity, a provider lambda that creates a new UpdateManager from that activity
 * and a fresh UpdateService each time it is invoked.
 */
package unnamed;

import android.app.Activity;

/** The in-app update graph of an activity: {@link #provider} supplies its {@link UpdateManager}. */
public final class UpdateComponent {
    public final Provider provider;

    private UpdateComponent(Provider provider) {
        this.provider = provider;
    }

    /** The update graph of {@code activity}: a manager bound to the activity and the update service. */
    public static UpdateComponent create(Activity activity) {
        return new UpdateComponent((InstanceProvider) () -> new UpdateManager(activity, new UpdateService()));
    }
}
