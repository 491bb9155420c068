/*
 * One method takes the context and the intent that the receiver got; implementations do all their
 * work in handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the broadcast that one of the notification library's entrypoint receivers was sent. The
 * notifications graph binds one handler per entrypoint; it runs off the main thread.
 */
public interface ReceiverHandler {
    void handle(Context context, Intent intent);
}
