/*
 * Builds the suggested merchants screen's graph around the one Activity it is given. Each
 * createPeer call makes a new peer bound to that activity. The activity initializer it hands out
 * does nothing when run.
 */
package unnamed;

import android.app.Activity;

/**
 * The object graph of the suggested merchants screen (its peer's {@code createPeer()} differs in
 * type from the one other screens' graph, {@link ActivityComponentImpl}, gives).
 */
public final class SuggestedMerchantsActivityComponentImpl
        implements SuggestedMerchantsActivityComponent, ActivityEntryPoint {
    /** The screen this graph is built for. */
    public static final String ACTIVITY =
            "com.google.android.apps.nbu.paisa.user.suggestedmerchants.SuggestedMerchantsActivity";

    /**
     * Shared by every peer this component creates.
     */
    private final Activity activity;

    public SuggestedMerchantsActivityComponentImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuggestedMerchantsActivityPeer createPeer() {
        // A new peer on each call; callers that need one shared peer must keep it themselves.
        return new SuggestedMerchantsActivityPeer(activity);
    }

    @Override
    public Initializer getActivityInitializer() {
        // Running the returned initializer has no effect.
        return () -> {
        };
    }
}
