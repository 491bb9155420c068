/*
 * Creates one main-looper handler when the class loads and wraps its post method as the executor
 * of the shared dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The dispatcher that runs tasks on the main thread; its payload is a main-thread executor. */
public final class MainTaskDispatcher {
    public static final TaskDispatcher INSTANCE =
            new TaskDispatcher((java.util.concurrent.Executor) new Handler(Looper.getMainLooper())::post, -1);

    private MainTaskDispatcher() {}
}
