/*
 * Each run sends one broadcast carrying ACTION_HEARTBEAT and no extras, through the context given
 * at construction; it can be run any number of times.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sends one GCM heartbeat: Play services' push connection (a host app, not installed here) is
 * asked to ping its server now, so a stale connection is noticed and remade while a conversation
 * is open. The action is this project's own name.
 */
public final class HeartbeatTask implements Runnable {
    /**
     * Built from the class's fully qualified name, so the action changes if the class is renamed
     * or moved.
     */
    public static final String ACTION_HEARTBEAT = HeartbeatTask.class.getName() + ".HEARTBEAT";

    private final Context context;

    public HeartbeatTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.sendBroadcast(new Intent(ACTION_HEARTBEAT));
    }
}
