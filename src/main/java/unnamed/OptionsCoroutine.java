/*
 * A Runnable that carries a receiver, a context, a widget id and an options bundle; run hands all
 * of them to the receiver's onOptionsChangedInBackground on whichever thread runs it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Runs a widget receiver's background work for a widget whose options changed. */
public final class OptionsCoroutine implements Runnable {
    private final WidgetReceiverBase receiver;
    private final Context context;
    private final int appWidgetId;
    private final Bundle newOptions;

    public OptionsCoroutine(WidgetReceiverBase receiver, Context context, int appWidgetId, Bundle newOptions,
            Object continuation) {
        this.receiver = receiver;
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.newOptions = newOptions;
    }

    @Override
    public void run() {
        // Runs on the thread the launcher chooses; nothing here switches threads.
        receiver.onOptionsChangedInBackground(context, appWidgetId, newOptions);
    }
}
