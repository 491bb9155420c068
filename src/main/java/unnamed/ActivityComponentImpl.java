package unnamed;

import android.app.Activity;

/**
 * The object graph of one activity: it builds the peers of the peered screens and holds the
 * hooks that run while an activity is created (these screens install none).
 */
public final class ActivityComponentImpl
        implements ActivityComponent, ActivityEntryPoint, UpiCredentialsActivityComponent,
                UpiMockActivityEntryPoint,
                KillBackgroundPaisaActivityComponent, FopInvalidatedActivityComponent,
                MicroappActivityComponent, ApiPermissionsComponent, ScanDiwaliEntryPoint {
    public final Activity activity;

    public ActivityComponentImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CreationHook activityCreationHook() {
        return () -> {
        };
    }

    @Override
    public Initializer getActivityInitializer() {
        return () -> {
        };
    }

    @Override
    public UpiCredentialsActivityPeer buildPeer() {
        return new UpiCredentialsActivityPeer(activity);
    }

    @Override
    public UpiMockActivityPeer peer() {
        return new UpiMockActivityPeer(activity);
    }

    @Override
    public KillBackgroundPaisaActivityPeer getKillBackgroundPaisaActivityPeer() {
        return new KillBackgroundPaisaActivityPeer(activity);
    }

    @Override
    public FopInvalidatedActivityPeer fopInvalidatedActivityPeer() {
        return new FopInvalidatedActivityPeer((PaycoreActivity) activity, ExtensionRegistryLite.a());
    }

    @Override
    public MicroappActivityPeer activityPeer() {
        return new MicroappActivityPeer(activity);
    }

    @Override
    public ApiPermissionsPeer createPeer() {
        return new ApiPermissionsPeer((BaseActivity) activity);
    }

    @Override
    public MicroappScanDiwaliActivityPeer scanDiwaliActivityPeer() {
        return new MicroappScanDiwaliActivityPeer(activity);
    }
}
