package unnamed;

import android.content.Context;

/**
 * Dispatches events to a sink. Its static {@link #get} gives a screen context's holder (its root
 * view; see {@link ViewHolderRegistry}).
 */
public class EventDispatcher {
    public Sink sink;

    /** Delivers a dispatched event to the listener it is meant for. */
    public interface Sink {
        void deliver(Event event, Listener listener);
    }

    public static ViewHolder get(Context context) {
        return ViewHolderRegistry.of(context);
    }
}
