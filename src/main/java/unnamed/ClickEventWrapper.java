/*
 * The returned listener is not installed on the view, so the caller must set it.
 */
package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Wraps a screen's click listeners so that each click is logged as its {@link UiEvent}, with a
 * description of what was clicked, before the listener runs.
 */
public final class ClickEventWrapper {
    private static final String TAG = "ClickEventWrapper";

    public View.OnClickListener wrapClick(View view, View.OnClickListener listener, String description,
            UiEvent event) {
        // listener must not be null. A null listener would throw only when the view is clicked,
        // after the log line has been written.
        return clicked -> {
            Log.i(TAG, event + ": " + description);
            listener.onClick(clicked);
        };
    }
}
