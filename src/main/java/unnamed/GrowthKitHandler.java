/*
 * Holds the state a promotion host keeps while tied to one Activity: the event keeper, the lock
 * tracker, the UI mode and a flag saying whether a promotion may be shown. The constructor sets
 * that flag to true, registers the handler with the given AccountHelper, then attaches
 * LifecycleCallbacks built from itself, that helper and the application. bindResult forwards a
 * future's outcome to a Flutter result through a callback run on a CallbackExecutor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import io.flutter.plugin.common.MethodChannel;

public final class GrowthKitHandler {
    public final Activity activity;

    public final EventKeeper eventKeeper;
    public final Locks tracker;
    public boolean canShowPromo;
    public UiMode uiMode = UiMode.AUTO;
    public static final LoggerFactory logger =
        LoggerFactory.forClassName("com/google/android/flutter/plugins/gnp/growthkit/GrowthKitHandler");

    public GrowthKitHandler(AccountHelper lifecycle, Locks tracker, EventKeeper host, Activity activity) {
        this.tracker = tracker;
        this.eventKeeper = host;

        // The application is read first because the lifecycle callbacks are registered on it, not
        // on the activity.
        final Application application = activity.getApplication();
        this.activity = activity;

        canShowPromo = true;
        lifecycle.register(this);

        LifecycleCallbacks lifecycleCallbacks;
        lifecycleCallbacks = new LifecycleCallbacks(this, lifecycle, application);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void bindResult(ListenableFuture future, MethodChannel.Result result) {
        FutureUtils.addCallback(future, new ResultCallback3(result, 3), new CallbackExecutor());
    }

    /** Whether a promotion may be shown now: what a status check answers. */
    public Boolean currentStatus() {
        return canShowPromo;
    }
}
