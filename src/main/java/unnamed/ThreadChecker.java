/*
 * Checks that calls stay on one thread: the first thread to call check becomes the owner for the
 * object's lifetime. A static test also demands the main thread.
 */
package unnamed;

import android.os.Looper;

/** Checks that calls come from the expected thread: the first thread that checks, or the main thread. */
public final class ThreadChecker {
    private Thread owner;

    /** Throws unless called on the main thread. */
    public static void assertMainThread() {
        // myLooper is null on a thread without a looper, so such threads fail this test too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Throws unless called on the same thread as the first check. */
    public synchronized void check() {
        Thread current = Thread.currentThread();
        // Because check is synchronised, when two threads race the first check one becomes the
        // owner and the other throws with both thread names.
        if (owner == null) {
            owner = current;
        } else if (owner != current) {
            throw new IllegalStateException("Called from thread " + current.getName() + ", expected " + owner.getName());
        }
    }
}
