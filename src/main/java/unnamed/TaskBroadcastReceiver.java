/*
 * Lets a subclass supply a ReceiverTask: getHandler passes each context straight to createTask, so
 * each call gets whatever that subclass returns.
 */
package unnamed;

import android.content.Context;

/** An entrypoint receiver whose handler is a {@link ReceiverTask}. */
public abstract class TaskBroadcastReceiver extends HandlerBroadcastReceiver {
    public abstract ReceiverTask createTask(Context context);

    /**
     * Final, so subclasses only override createTask; nothing is cached here, so each call asks for
     * the task again.
     */
    @Override
    public final ReceiverHandler getHandler(Context context) {
        return createTask(context);
    }
}
