package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sends one GCM heartbeat: Play services' push connection is asked to ping its server now, so a
 * stale connection is noticed and remade while a conversation is open.
 */
public final class HeartbeatTask implements Runnable {
    static final String GTALK_HEARTBEAT = "com.google.android.intent.action.GTALK_HEARTBEAT";
    static final String MCS_HEARTBEAT = "com.google.android.intent.action.MCS_HEARTBEAT";

    private final Context context;

    public HeartbeatTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.sendBroadcast(new Intent(GTALK_HEARTBEAT));
        context.sendBroadcast(new Intent(MCS_HEARTBEAT));
    }
}
