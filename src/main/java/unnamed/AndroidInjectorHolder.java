/*
 * Keeps one holder per activity in a static map. injectorOf creates the holder on first request
 * and registers a lifecycle callback that removes the entry when that activity is destroyed. Each
 * holder builds its activity's component lazily, choosing the component class by the activity's
 * type, and then returns the same object. The map is guarded by the class lock in both injectorOf
 * and the destroy callback. The component is guarded by the holder's own lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/** The component manager of each activity: builds the activity's component on first use. */
public final class AndroidInjectorHolder implements AndroidInjector {
    /**
     * Guarded by the class lock: injectorOf is static synchronized, and the destroy callback
     * synchronizes on the same class object.
     */
    private static final Map<Activity, AndroidInjectorHolder> HOLDERS = new WeakHashMap<>();

    private final Activity activity;
    private Object component;

    private AndroidInjectorHolder(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component manager, the same one on every call. */
    public static synchronized AndroidInjectorHolder injectorOf(Activity activity) {
        // A lookup by activity, so two calls for the same activity return the same holder.
        AndroidInjectorHolder holder = HOLDERS.get(activity);
        if (holder == null) {
            holder = new AndroidInjectorHolder(activity);
            HOLDERS.put(activity, holder);
            // Registered only when a holder is first created, so each activity gets one callback.
            removeOnDestroy(activity);
        }
        return holder;
    }

    /**
     * Listens to every activity in the application but acts only on the owner's destruction; all
     * other callbacks are empty.
     */
    private static void removeOnDestroy(final Activity owner) {
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                // An identity comparison, so only the exact activity this holder was made for is
                // removed.
                if (a == owner) {
                    synchronized (AndroidInjectorHolder.class) {
                        HOLDERS.remove(a);
                    }
                    // The callback unregisters itself once its owner is gone, so callbacks do not
                    // pile up in the application.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    @Override
    public synchronized Object generatedComponent() {
        // Built only on the first call. The method holds the holder's lock, so racing callers
        // still get one object. The first matching test wins. The suggested-merchants case
        // compares the exact class name, so a subclass of that activity falls through to the
        // general ActivityComponentImpl.
        if (component == null) {
            // The display-QR-code, referral-code, API-permissions and suggested-merchants screens have
            // components of their own.
            component = activity instanceof com.google.android.apps.nbu.paisa.user.qrcode.ui.displayqrcode.DisplayQrCodeActivity
                    ? new DisplayQrCodeComponentImpl((BaseActivity) activity)
                    : activity instanceof com.google.android.apps.nbu.paisa.user.enterreferralcode.EnterReferralCodeActivity
                    ? new EnterReferralCodeComponentImpl(activity)
                    : activity instanceof com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity
                    ? new ApiPermissionsComponentImpl(activity)
                    : SuggestedMerchantsActivityComponentImpl.ACTIVITY.equals(activity.getClass().getName())
                    ? new SuggestedMerchantsActivityComponentImpl(activity)
                    : new ActivityComponentImpl(activity);
        }
        return component;
    }
}
