/*
 * Adds a scanner overlay to the scan screen once the screen is created, and turns the first
 * non-empty code into the screen's result before finishing it. The peer registers for its own
 * activity's lifecycle in the constructor. That constructor must run before the activity's
 * creation ends, or the overlay callback never fires.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali.ScannerOverlayView;

/**
 * The peer of the Diwali microapp's scan screen ({@code MicroappScanDiwaliActivity}), which the
 * Diwali scan plugin starts for a result: the first code read becomes the screen's result
 * ({@link #EXTRA_SCAN_RESULT}, {@code RESULT_OK}) and the screen closes. A read that yields no
 * text is ignored and the screen keeps scanning. Once the screen is created, its content shows the
 * scanner's overlay ({@link ScannerOverlayView}), the frame the code is read in.
 */
public final class MicroappScanDiwaliActivityPeer implements Application.ActivityLifecycleCallbacks {
    /** Result extra holding the code that was read. */
    public static final String EXTRA_SCAN_RESULT = "scan_result";

    public final Activity activity;

    public MicroappScanDiwaliActivityPeer(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The overlay is added to the content root, so it lies above whatever the activity's own
     * layout put there.
     */
    @Override
    public void onActivityPostCreated(Activity created, Bundle savedInstanceState) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(new ScannerOverlayView(activity, null));
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}

    /** Answers a read code: the result is set once, then the screen finishes. */
    public void onCodeScanned(String code) {
        // Null or empty codes are ignored. Once finish has been called isFinishing is true, so a
        // second code read before the screen closes cannot replace the first result.
        if (code == null || code.isEmpty() || activity.isFinishing()) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, code));
        activity.finish();
    }
}
