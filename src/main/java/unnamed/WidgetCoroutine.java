/*
 * A Runnable that calls back into the widget receiver with the stored context and widget ids. The
 * stored kind chooses between the delete path and the update path.
 */
package unnamed;

import android.content.Context;

/** Runs a widget receiver's background work for widget ids: kind 0 updated, 1 removed. */
public final class WidgetCoroutine implements Runnable {
    private final WidgetReceiverBase receiver;
    private final Context context;
    private final int[] appWidgetIds;
    private final int kind;

    public WidgetCoroutine(WidgetReceiverBase receiver, Context context, int[] appWidgetIds, Object continuation, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.appWidgetIds = appWidgetIds;
        this.kind = kind;
    }

    /**
     * This overload drops its last argument and delegates to the five-argument constructor.
     */
    public WidgetCoroutine(WidgetReceiverBase receiver, Context context, int[] appWidgetIds, Object continuation, int kind,
            Object unused) {
        this(receiver, context, appWidgetIds, continuation, kind);
    }

    @Override
    public void run() {
        // Only kind 1 takes the delete path; any other value, not just 0, runs the update path.
        if (kind == 1) {
            receiver.onDeletedInBackground(context, appWidgetIds);
        } else {
            receiver.onUpdateInBackground(context, appWidgetIds);
        }
    }
}
