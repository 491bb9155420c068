/*
 * Receives every activity lifecycle event of the application but acts only on destruction. When
 * the destroyed activity is the handler's own, it unregisters the handler and then removes itself
 * from the application, so neither outlives that activity. Every other callback is empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Ties a {@link GrowthKitHandler} to its activity's life: when that activity is destroyed, the
 * handler leaves the lifecycle helper it registered with and these callbacks leave the
 * application.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final GrowthKitHandler handler;
    private final AccountHelper lifecycle;
    private final Application application;

    public LifecycleCallbacks(GrowthKitHandler handler, AccountHelper lifecycle, Application application) {
        this.handler = handler;
        this.lifecycle = lifecycle;
        this.application = application;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The comparison is by reference, so destruction of any other activity, even another
        // instance of the same class, is ignored.
        if (activity == (Object) handler.activity) {
            lifecycle.unregister(handler);
            // Once removed, these callbacks get no further activity events.
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
