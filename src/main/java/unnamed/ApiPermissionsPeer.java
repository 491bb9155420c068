/*
 * Made once per screen activity. Its constructor always passes a null config to Dependencies and
 * registers a context-available listener that adds ApiPermissionsFragment under its tag. So the
 * page appears while the activity is being created, not when the peer is built.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsFragment;

/**
 * The peer of the screen that asks the user to allow a microapp's API calls
 * ({@code user.microapp.apipermissions.ApiPermissionsActivity}): it holds the screen's activity,
 * its dependencies (the flow's config, null when none was given) and the activity that owns it.
 * As the screen is created, it shows the screen's page ({@link ApiPermissionsFragment}).
 */
public final class ApiPermissionsPeer {
    public final BaseActivity activity;
    public final Dependencies dependencies;
    /** The activity that owns this peer; set once the peer is made. */
    public Object owner;

    public ApiPermissionsPeer(BaseActivity activity) {
        this.activity = activity;
        this.dependencies = new Dependencies(null);
        // The fragment is added only once the activity's context is available, because the
        // fragment manager is used from inside the listener.
        activity.addOnContextAvailableListener(context -> {
            // Looking up the tag first means a fragment that is already present, such as one
            // restored with the activity's state, is not added a second time.
            if (activity.getSupportFragmentManager().findFragmentByTag(ApiPermissionsFragment.TAG) == null) {
                activity.getSupportFragmentManager().beginTransaction()
                        .b(android.R.id.content, new ApiPermissionsFragment(), ApiPermissionsFragment.TAG).b();
            }
        });
    }

    /** What the screen was given to run with. */
    public static final class Dependencies {
        public final ApiPermissionsConfig config;

        public Dependencies(ApiPermissionsConfig config) {
            this.config = config;
        }
    }
}
