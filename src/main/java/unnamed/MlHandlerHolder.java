/*
 * Keeps one process-wide Handler on a background HandlerThread named MLHandler, created lazily
 * under a lock on the first getInstance call. submit wraps a callable with a completion source and
 * hands it to MainThreadExecutor, which posts it to this same handler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MlHandlerHolder {
    private static MlHandlerHolder instance;
    private static final Object lock = new Object();
    public final Handler handler;

    private MlHandlerHolder(Looper looper) {
        this.handler = new WorkerHandler(looper);
    }

    public static MlHandlerHolder getInstance() {
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread is started before getLooper, which returns null for a thread that has
                // not started.
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new MlHandlerHolder(looper);
            }
            return instance;
        }
    }

    public final void submit(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Runnable futureCallback2 = new FutureCallback2(callable, taskCompletionSource, 7, null);
        MainThreadExecutor.INSTANCE.execute(futureCallback2);
    }
}
