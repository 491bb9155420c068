/*
 * Completes a pending result when the activity started with request code 1333 returns.
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

final class SmsActivityResultHandler implements PluginRegistry.ActivityResultListener {
    public PendingResult pendingResult;

    public SmsActivityResultHandler() {}

    @Override
    public final boolean onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // Claims the result only while an unfinished pending result exists. RESULT_OK (-1) sets 0
        // and RESULT_CANCELED (0) sets 1. Any other code is still claimed but leaves the pending
        // result open.
        if (requestCode == 1333 && this.pendingResult != null && !this.pendingResult.isDone()) {
            if (resultCode == -1) {
                this.pendingResult.set(0);
            } else if (resultCode == 0) {
                this.pendingResult.set(1);
            }
            return true;
        }
        return false;
    }
}
