package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Main-thread checks and the main-thread handler; see {@link ThreadAssert}. */
public final class ThreadUtil {
    private ThreadUtil() {}

    public static boolean isMainThread() {
        return ThreadAssert.isMainThread();
    }

    public static boolean isMainThread(Thread thread) {
        return Looper.getMainLooper().getThread() == thread;
    }

    public static Handler mainHandler() {
        return ThreadAssert.mainHandler();
    }
}
