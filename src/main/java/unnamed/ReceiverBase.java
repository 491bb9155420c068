/*
 * getHandler is final and returns whatever getGcmHandler gives, so subclasses can supply the
 * handler only through that method.
 */
package unnamed;

import android.content.Context;

/** An entrypoint receiver whose handler is a {@link GcmHandler}. */
public abstract class ReceiverBase extends HandlerBroadcastReceiver {
    public abstract GcmHandler getGcmHandler(Context context);

    @Override
    public final ReceiverHandler getHandler(Context context) {
        return getGcmHandler(context);
    }
}
