/*
 * Static helpers: one compares a given thread with the main looper's thread, and the other throws
 * when the caller is on the main thread.
 */
package unnamed;

import android.os.Looper;

/** Main-thread checks; see {@link ThreadAssert}. */
public final class ThreadChecks {
    private ThreadChecks() {}

    public static boolean isMainThread(Thread thread) {
        return Looper.getMainLooper().getThread() == thread;
    }

    public static void checkNotMainThread() {
        ThreadAssert.checkBackground();
    }
}
