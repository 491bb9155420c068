/*
 * Broadcast receiver that does no work on the broadcast thread: each onReceive hands a
 * TaskRunnable, built from the context, this receiver and case 14, to the listener's executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives connectivity changes and reports the new network type to the listener, on its executor. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityListener listener;

    public ConnectivityReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.executor.execute(new TaskRunnable(context, this, 14));
    }
}
