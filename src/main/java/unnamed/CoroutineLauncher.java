/*
 * Launches work by asking the receiver for its coroutine scope and delegating to it with the given
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Launches a widget receiver's coroutine in the receiver's scope. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    public static void launch(WidgetReceiverBase receiver, Executor context, Runnable coroutine) {
        receiver.getCoroutineScope().launch(context, coroutine);
    }
}
