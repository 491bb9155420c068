/*
 * Consumer that, given a Context, launches a WidgetCoroutine for the stored receiver and widget
 * ids on the receiver's launch executor; the kind only decides the coroutine's mode.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

/** Widget work held back until unlock: 18 removed widgets, 19 placed or updated widgets. */
public final class WidgetTask implements Consumer<Context> {
    private final WidgetReceiverBase receiver;
    private final int[] appWidgetIds;
    private final int kind;

    public WidgetTask(WidgetReceiverBase receiver, int[] appWidgetIds, int kind) {
        this.receiver = receiver;
        this.appWidgetIds = appWidgetIds;
        this.kind = kind;
    }

    @Override
    public void accept(Context context) {
        // Kind 18 maps to mode 1 and every other kind, 19 included, to 0; the same ids array
        // reference is handed on.
        CoroutineLauncher.launch(receiver, receiver.launchContext,
                new WidgetCoroutine(receiver, context, appWidgetIds, null, kind == 18 ? 1 : 0));
    }
}
