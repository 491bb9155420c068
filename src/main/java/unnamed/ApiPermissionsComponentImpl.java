/*
 * Makes the screen's peer from the held activity and forwards initializer requests to an
 * ActivityComponentImpl made for the same activity.
 */
package unnamed;

import android.app.Activity;

/**
 * The API-permissions screen's component: its own peer, and the activity initializer that every
 * screen's component has (see {@link ActivityComponentImpl}).
 */
public final class ApiPermissionsComponentImpl implements ApiPermissionsComponent, ActivityEntryPoint {
    private final Activity activity;
    private final ActivityComponentImpl activityComponent;

    public ApiPermissionsComponentImpl(Activity activity) {
        this.activity = activity;
        // Made once per component, so every initializer request goes to the same delegate.
        this.activityComponent = new ActivityComponentImpl(activity);
    }

    @Override
    public ApiPermissionsPeer createPeer() {
        // The activity must be a BaseActivity, or this throws ClassCastException; each call makes
        // a new peer.
        return new ApiPermissionsPeer((BaseActivity) activity);
    }

    @Override
    public Initializer getActivityInitializer() {
        return activityComponent.getActivityInitializer();
    }
}
