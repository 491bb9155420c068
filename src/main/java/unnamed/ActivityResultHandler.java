/*
 * Turns an activity result for request code 1333 into a call on the shared pendingResult: 0 on
 * Activity.RESULT_OK (-1) and 1 on RESULT_CANCELED (0).
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

final class ActivityResultHandler implements PluginRegistry.ActivityResultListener
{
    public nyu pendingResult;

    public final boolean onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode == 1333) {
            // Reports the result as unhandled when nothing is pending or the pending one is
            // already done.
            if (this.pendingResult == null || this.pendingResult.isDone()) {
                return false;
            }
            if (resultCode == -1) {
                this.pendingResult.o(0);
            }
            else if (resultCode == 0) {
                this.pendingResult.o(1);
            }
            return true;
        }
        return false;
    }
}
