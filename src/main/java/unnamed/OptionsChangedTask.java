/*
 * Captures a widget id and its new options so the work can run later against a Context. accept
 * launches an OptionsCoroutine on the receiver's launch context, and that coroutine calls the
 * receiver's onOptionsChangedInBackground.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.function.Consumer;

/** A widget's options change, held back until unlock. */
public final class OptionsChangedTask implements Consumer<Context> {
    private final WidgetReceiverBase receiver;
    private final int appWidgetId;
    private final Bundle newOptions;

    public OptionsChangedTask(WidgetReceiverBase receiver, int appWidgetId, Bundle newOptions, int kind) {
        this.receiver = receiver;
        this.appWidgetId = appWidgetId;
        this.newOptions = newOptions;
    }

    @Override
    public void accept(Context context) {
        // A new OptionsCoroutine is built on each accept call, carrying the context given at that
        // time and the stored bundle reference.
        CoroutineLauncher.launch(receiver, receiver.launchContext,
                new OptionsCoroutine(receiver, context, appWidgetId, newOptions, null));
    }
}
