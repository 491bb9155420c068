/*
 * Supplies HandlerBroadcastReceiver's handler by returning whatever EntrypointTask createTask
 * gives for the context, so that task handles the intents.
 */
package unnamed;

import android.content.Context;

/** An entrypoint receiver whose handler is an {@link EntrypointTask}. */
public abstract class BaseEntrypointReceiver extends HandlerBroadcastReceiver {
    public abstract EntrypointTask createTask(Context context);

    @Override
    public final ReceiverHandler getHandler(Context context) {
        return createTask(context);
    }
}
