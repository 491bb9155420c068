/*
 * getHandler is final, so every handler this receiver uses comes from the subclass's
 * createHandler, which is called anew on each getHandler call.
 */
package unnamed;

import android.content.Context;

/** An entrypoint receiver whose handler is an {@link UpdateHandler}. */
public abstract class BaseReceiver extends HandlerBroadcastReceiver {
    public abstract UpdateHandler createHandler(Context context);

    @Override
    public final ReceiverHandler getHandler(Context context) {
        return createHandler(context);
    }
}
