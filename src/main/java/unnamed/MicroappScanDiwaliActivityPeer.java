package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The peer of the Diwali microapp's scan screen ({@code MicroappScanDiwaliActivity}), which the
 * Diwali scan plugin starts for a result: the first code read becomes the screen's result
 * ({@link #EXTRA_SCAN_RESULT}, {@code RESULT_OK}) and the screen closes. A read that yields no
 * text is ignored and the screen keeps scanning.
 */
public final class MicroappScanDiwaliActivityPeer {
    /** Result extra holding the code that was read. */
    public static final String EXTRA_SCAN_RESULT = "scan_result";

    public final Activity activity;

    public MicroappScanDiwaliActivityPeer(Activity activity) {
        this.activity = activity;
    }

    /** Answers a read code: the result is set once, then the screen finishes. */
    public void onCodeScanned(String code) {
        if (code == null || code.isEmpty() || activity.isFinishing()) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, code));
        activity.finish();
    }
}
