/*
 * Routes each started intent that carries the receive action to one of three overridable hooks by
 * its message type, and ignores other intents and unknown types. stopSelf with the start id
 * follows in every case, even if a hook throws. START_NOT_STICKY means the service is not
 * recreated after being killed unless intents are still pending.
 */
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
    /** The action of the message intents (this project's own name; Play services is a host app). */
    public static final String ACTION_RECEIVE = BaseGcmListenerService.class.getName() + ".RECEIVE";
    /** The extra naming the kind of message: absent (or {@link #TYPE_MESSAGE}) for a downstream one. */
    public static final String EXTRA_MESSAGE_TYPE = "message_type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_SENT = "sent";
    public static final String TYPE_SEND_ERROR = "send_error";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_MESSAGE_ID = "message_id";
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
                // A copy, so removing the routing extras below leaves the intent's own extras
                // untouched. A missing bundle becomes an empty one, so the hooks get null strings
                // rather than a crash.
                Bundle extras = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
                String type = extras.getString(EXTRA_MESSAGE_TYPE);
                if (type == null || TYPE_MESSAGE.equals(type)) {
                    String from = extras.getString(EXTRA_FROM);
                    // The sender and type keys are taken out so the bundle passed to
                    // onMessageReceived holds only the message's own data keys.
                    extras.remove(EXTRA_FROM);
                    extras.remove(EXTRA_MESSAGE_TYPE);
                    onMessageReceived(from, extras);
                } else if (TYPE_SENT.equals(type)) {
                    onMessageSent(extras.getString(EXTRA_MESSAGE_ID));
                } else if (TYPE_SEND_ERROR.equals(type)) {
                    onSendError(extras.getString(EXTRA_MESSAGE_ID), extras.getString(EXTRA_ERROR));
                }
            }
        } finally {
            // Passing startId lets stopSelf stop the service only if no later start has arrived in
            // the meantime.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
