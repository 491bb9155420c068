/*
 * A thin wrapper. getInstance builds a new wrapper around ddv.a(context) on every call, and
 * sendBroadcast forwards to that object's b method and returns its answer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** The app's in-process broadcasts ({@link ddv}) under the name the UPI screens use. */
public final class BroadcastManager {
    private final ddv broadcasts;

    private BroadcastManager(ddv broadcasts) {
        this.broadcasts = broadcasts;
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(ddv.a(context));
    }

    /** Sends intent to the app's receivers registered for it; false if none matched. */
    public boolean sendBroadcast(Intent intent) {
        return broadcasts.b(intent);
    }
}
