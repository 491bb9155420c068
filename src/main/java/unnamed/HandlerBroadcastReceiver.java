/*
 * onReceive first checks isEnabled, then resolves the handler and the executor from the
 * application context, then calls goAsync and hands the work to the executor. The pending result
 * is finished in a finally block, so the broadcast is released whether the handler returns or
 * throws. Subclasses supply isEnabled and getHandler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import java.util.concurrent.Executor;

/**
 * Base of the notification library's entrypoint receivers. A broadcast to an enabled receiver is
 * handed to the handler that the notifications graph binds for it; the handler runs on the graph's
 * executor while the broadcast is kept pending ({@link #goAsync}).
 */
public abstract class HandlerBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "GnpSdk";

    /** Whether this receiver handles broadcasts at all. */
    public abstract boolean isEnabled();

    /** The handler of this receiver's entrypoint in the notifications graph. */
    public abstract ReceiverHandler getHandler(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isEnabled()) {
            Log.i(TAG, "Receiver disabled, dropping " + intent.getAction());
            return;
        }
        // The application context serves both the lookup and the handling, so the background task
        // never keeps the receiver's own context.
        Context appContext = context.getApplicationContext();
        ReceiverHandler handler;
        Executor executor;
        try {
            handler = getHandler(appContext);
            executor = NotificationsComponents.fromContext(appContext).getExecutor();
        } catch (RuntimeException e) {
            // Without the graph or its handler the broadcast cannot be handled; it is dropped
            // rather than crashing the process.
            Log.e(TAG, "No handler for " + intent.getAction(), e);
            return;
        }
        // goAsync is called only after the lookup succeeded, so the drop paths above never leave a
        // pending result open.
        PendingResult pendingResult = goAsync();
        executor.execute(() -> {
            try {
                handler.handle(appContext, intent);
            } catch (RuntimeException e) {
                // Handler failures are logged and not rethrown, so they do not reach the executor.
                Log.e(TAG, "Handling " + intent.getAction() + " failed", e);
            } finally {
                // goAsync can answer null when onReceive was not called for a system broadcast,
                // hence the check.
                if (pendingResult != null) {
                    pendingResult.finish();
                }
            }
        });
    }
}
