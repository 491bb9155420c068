/*
 * Handles each start by checking the intent's action, calling the refresh hook only when it
 * matches, and then stopping itself for that start id.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that Play services starts when the app's instance ID token must be refreshed (the
 * intent action {@link #ACTION_INSTANCE_ID}); each such start calls {@link #onTokenRefresh} and
 * then stops the service.
 */
public abstract class BaseInstanceIdListenerService extends Service {
    /** The action of the intents that Play services sends this service (this project's own name). */
    public static final String ACTION_INSTANCE_ID = BaseInstanceIdListenerService.class.getName() + ".TOKEN_REFRESH";

    /** The token was invalidated: register for a new one. */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null && ACTION_INSTANCE_ID.equals(intent.getAction())) {
                onTokenRefresh();
            }
        } finally {
            // Runs even if onTokenRefresh throws. With startId the service stays alive while a
            // newer start is pending, and START_NOT_STICKY avoids recreation after a kill.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
