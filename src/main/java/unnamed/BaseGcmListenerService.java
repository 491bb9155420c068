package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * A service that Play services starts with each cloud message for the app (the intent action
 * {@link #ACTION_RECEIVE}): a downstream message calls {@link #onMessageReceived} with its sender
 * and data, a send confirmation {@link #onMessageSent}, a send failure {@link #onSendError}. Each
 * start is handled on the calling thread and then the service stops.
 */
public abstract class BaseGcmListenerService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** The extra naming the kind of message; absent (or "gcm") for a downstream message. */
    public static final String EXTRA_MESSAGE_TYPE = "message_type";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_MESSAGE_ID = "google.message_id";
    public static final String EXTRA_ERROR = "error";

    public void onMessageReceived(String from, Bundle data) {
    }

    public void onMessageSent(String messageId) {
    }

    public void onSendError(String messageId, String errorMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
                Bundle extras = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
                String type = extras.getString(EXTRA_MESSAGE_TYPE);
                if (type == null || "gcm".equals(type)) {
                    String from = extras.getString(EXTRA_FROM);
                    extras.remove(EXTRA_FROM);
                    extras.remove(EXTRA_MESSAGE_TYPE);
                    onMessageReceived(from, extras);
                } else if ("send_event".equals(type)) {
                    onMessageSent(extras.getString(EXTRA_MESSAGE_ID));
                } else if ("send_error".equals(type)) {
                    onSendError(extras.getString(EXTRA_MESSAGE_ID), extras.getString(EXTRA_ERROR));
                }
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
