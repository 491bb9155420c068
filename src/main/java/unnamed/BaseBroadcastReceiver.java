/*
 * Turns the subclass's IntentHandler into the ReceiverHandler that HandlerBroadcastReceiver needs,
 * wrapping it so each intent is filtered through matches.
 */
package unnamed;

import android.content.Context;

/**
 * An entrypoint receiver whose graph binding is looked up as an {@link IntentHandler}: the binding
 * must also be a {@link ReceiverHandler}, and only intents it {@link IntentHandler#matches} are
 * handled.
 */
public abstract class BaseBroadcastReceiver extends HandlerBroadcastReceiver {
    public abstract IntentHandler getIntentHandler(Context context);

    @Override
    public final ReceiverHandler getHandler(Context context) {
        IntentHandler intentHandler = getIntentHandler(context);
        // Also rejects null, since instanceof is false for it, so a missing binding fails when the
        // handler is requested rather than on a later intent.
        if (!(intentHandler instanceof ReceiverHandler)) {
            throw new IllegalStateException("No entrypoint handler is bound for " + getClass().getName());
        }
        ReceiverHandler handler = (ReceiverHandler) intentHandler;
        return (appContext, intent) -> {
            // Intents that do not match are dropped silently.
            if (intentHandler.matches(intent)) {
                handler.handle(appContext, intent);
            }
        };
    }
}
