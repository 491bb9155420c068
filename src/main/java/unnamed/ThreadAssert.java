/*
 * Static helpers that test whether the caller is on the main thread and post work there. All the
 * posting methods share one Handler on the main looper, created on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Main-thread checks and posting work to the main thread. */
public final class ThreadAssert {
    private static volatile Handler mainHandler;

    private ThreadAssert() {}

    public static Handler mainHandler() {
        Handler handler = mainHandler;
        // Double-checked locking on the volatile field builds the handler once, even when several
        // threads ask for it at the same time.
        if (handler == null) {
            synchronized (ThreadAssert.class) {
                handler = mainHandler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        return handler;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Fails when the app's main looper is not set up yet. */
    public static void check() {
        // getMainLooper returns null before the main looper has been prepared, and this check
        // turns that into an IllegalStateException.
        if (Looper.getMainLooper() == null) {
            throw new IllegalStateException("The main looper is not prepared");
        }
    }

    /** Fails on the main thread: the caller blocks. */
    public static void checkBackground() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    public static void post(Runnable task) {
        mainHandler().post(task);
    }

    public static void postOnMain(Runnable task) {
        mainHandler().post(task);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        // On the main thread the task runs before runOnMain returns; from any other thread it is
        // queued behind messages already posted and runs later.
        if (isMainThread()) {
            task.run();
        } else {
            mainHandler().post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        runOnMain(task);
    }

    public static void runOnMainThreadDelayed(Runnable task, long delayMillis) {
        // Always posts, even from the main thread, so a delay of 0 still defers the task until the
        // current message finishes.
        mainHandler().postDelayed(task, delayMillis);
    }
}
