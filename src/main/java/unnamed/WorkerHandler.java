/*
 * Handler bound to the given Looper that adds nothing, so its messages run on that looper's
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Handler of the ML worker thread. */
public final class WorkerHandler extends Handler {
    public WorkerHandler(Looper looper) {
        super(looper);
    }
}
