/*
 * Keeps one process-wide Handler on the main looper and exposes its post method as one shared
 * Executor, so every task submitted through a() runs later on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The executor of the main (UI) thread: tasks are posted to the main looper. */
public final class agj {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor EXECUTOR = MAIN::post;

    private agj() {}

    public static Executor a() {
        return EXECUTOR;
    }
}
