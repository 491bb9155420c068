/*
 * Holds a sink and a dispatch target. dispatch routes an event through ComponentBinder to the
 * listeners bound on the target, and the static get looks up a context's view holder.
 */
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

    /** Where {@link #dispatch} sends events: the listeners bound on it (see {@link ComponentBinder}). */
    public Object target;

    /** Sends the event to the listeners bound on {@link #target}; false when none took it. */
    public boolean dispatch(Object event) {
        // A null target returns false without calling ComponentBinder at all.
        return target != null && ComponentBinder.dispatch(event, target);
    }

    public static ViewHolder get(Context context) {
        return ViewHolderRegistry.of(context);
    }
}
