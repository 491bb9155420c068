/*
 * Runs calls on the main thread, in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The calls queued on a Play services client: each runs on the main thread, in the order queued. */
public final class ApiCallQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(HelpLaunchCall call) {
        // Posting to the main looper's handler is allowed from any thread.
        handler.post(call);
    }
}
