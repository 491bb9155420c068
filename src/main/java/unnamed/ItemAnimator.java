/*
 * Tracks running item animations in pending and relays end events to an optional listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's item animator: the holders whose animations run now, and the listener told as each one
 * ends ({@link AnimatorEndListener}) and once none runs.
 */
public final class ItemAnimator {
    /** Told when an item's animation ends, and when the animator has none left. */
    public interface Listener {
        void onAnimationFinished(ItemHolder holder);

        default void onAnimationsFinished() {}
    }

    public final List<ItemHolder> pending = new ArrayList<>();
    public Listener listener;

    public void dispatchAnimFinished(ItemHolder holder) {
        // Without a listener, end events are dropped.
        if (listener != null) {
            listener.onAnimationFinished(holder);
        }
    }

    public void dispatchFinished() {
        // The all-finished callback fires only when pending is empty. Callers must remove finished
        // holders first, or it never fires.
        if (pending.isEmpty() && listener != null) {
            listener.onAnimationsFinished();
        }
    }
}
