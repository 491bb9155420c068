/*
 * Adds an attach-state listener to a view, which then hears each attach and detach.
 */
package unnamed;

import android.view.View;

/** Registers the callbacks a page keeps on its view while the view is in a window. */
public final class ViewCallbacks {
    private ViewCallbacks() {
    }

    public static void register(View view, View.OnAttachStateChangeListener callback) {
        view.addOnAttachStateChangeListener(callback);
    }
}
