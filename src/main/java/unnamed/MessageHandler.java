/*
 * Keeps the context it was created with in a private final field and exposes nothing else.
 */
package unnamed;

import android.content.Context;

/** Handles the messages sent to the service graph, bound to a context. */
public class MessageHandler {
    private final Context context;

    public MessageHandler(Context context) {
        this.context = context;
    }
}
