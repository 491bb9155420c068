/*
 * Gives an Executor that runs tasks on the main thread of a context, using the platform's main
 * executor where it exists.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Context helpers: the executor that runs tasks on a context's main thread. */
public final class bst {
    private bst() {}

    /** Runs tasks on the main thread of {@code context}. */
    public static Executor e(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return context.getMainExecutor();
        }
        // Before API 28, a Handler serves as the executor: it is built on the context's main
        // looper, or on the process main looper when the context has none. The result of post is
        // discarded.
        Handler handler = new Handler(context.getMainLooper() != null ? context.getMainLooper() : Looper.getMainLooper());
        return handler::post;
    }
}
