/*
 * Callback for permission-storing futures: success is ignored, and a failure is logged at error
 * level, with its throwable, under the PermissionStore tag.
 */
package unnamed;

import android.util.Log;

/** Told whether a microapp permission the user gave or refused was stored; a failure is logged. */
public final class PermissionUpdateCallback implements FutureCallback<Object> {
    @Override
    public void onSuccess(Object unused) {}

    @Override
    public void onFailure(Throwable t) {
        Log.e("PermissionStore", "Failed to store a microapp permission", t);
    }
}
