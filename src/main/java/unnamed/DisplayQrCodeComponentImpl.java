/*
 * Screen component that holds its activity and builds peers and lifecycle hooks from it.
 */
package unnamed;

/**
 * The object graph of the display-QR-code screen: it builds the screen's peer (its
 * {@code buildPeer} returns another peer than the shared activity component's, so the screen has
 * a component of its own) and holds the hooks that run while the activity is created (none).
 */
public final class DisplayQrCodeComponentImpl
        implements DisplayQrCodeComponent, ActivityComponent, ActivityEntryPoint {
    private final BaseActivity activity;

    public DisplayQrCodeComponentImpl(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a fresh peer on each call, so callers that need one shared peer must keep the first
     * one.
     */
    @Override
    public DisplayQrCodeActivityPeer buildPeer() {
        return new DisplayQrCodeActivityPeer(activity);
    }

    @Override
    public CreationHook activityCreationHook() {
        // Both hooks are empty lambdas, so activity creation runs nothing extra from this
        // component.
        return () -> {
        };
    }

    @Override
    public Initializer getActivityInitializer() {
        return () -> {
        };
    }

    @Override
    public Initializer activityInitializer() {
        // Delegates so both initializer accessors give the same empty initializer.
        return getActivityInitializer();
    }

    @Override
    public ActivityComponent.CreationStep lifecycleHelper() {
        // Names ActivityComponent's default explicitly and uses its lifecycle helper unchanged.
        return ActivityComponent.super.lifecycleHelper();
    }
}
