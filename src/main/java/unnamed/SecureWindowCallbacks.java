/*
 * Lifecycle callbacks that act only on activities whose local class name is in the allowed list.
 * Such an activity gets a secure window when created and a focus layout listener when started. The
 * most recently created match is remembered until clearSecureActivity runs; every other lifecycle
 * event is ignored. The Flutter result and options are kept as public fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import io.flutter.plugin.common.MethodChannel;

public final class SecureWindowCallbacks implements Application.ActivityLifecycleCallbacks {
    private final AidList allowedActivityNames;
    public final MethodChannel.Result result;
    public final CardRequestParams options;
    /**
     * Overwritten by each matching creation, so with several matches only the latest is held.
     */
    Activity secureActivity;

    public SecureWindowCallbacks(
            AidList allowedActivityNames,
            MethodChannel.Result result,
            CardRequestParams options) {
        this.allowedActivityNames = allowedActivityNames;
        this.result = result;
        this.options = options;
    }

    public final void clearSecureActivity() {
        // Only the reference is dropped; the window keeps its secure flag.
        secureActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (this.allowedActivityNames.contains(activity.getLocalClassName())) {
            // Passing FLAG_SECURE as both value and mask sets that flag alone and leaves the other
            // window flags unchanged.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            secureActivity = activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.allowedActivityNames.contains(activity.getLocalClassName())) {
            // A new listener is registered on every start of a matching activity, and none is
            // removed here.
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new FormFocusListener(activity)
            );
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override
    public void onActivityDestroyed(Activity activity) {}
}
