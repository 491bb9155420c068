package unnamed;

import android.os.Handler;

/** Holds the handler messages are delivered to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
