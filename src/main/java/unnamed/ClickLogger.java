/*
 * All output goes to the debug log under one tag. The two set methods install a wrapping listener
 * on the view, replacing any listener already there. wrapOnClick only returns the wrapper for the
 * caller to install. Subclasses such as ClickLoggingUtil reuse setClickListener.
 */
package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Logs the user's interactions with a screen's views: clicks (each click is logged with its
 * description and event before the screen's own listener runs) and impressions.
 */
public class ClickLogger {
    private static final String TAG = "ClickLogger";

    /** Sets {@code listener} on {@code view}, logging each click first; a null listener only logs. */
    public void setClickListener(
            View view, View.OnClickListener listener, String description, Object event) {
        // The log line comes first. A description "Save" with event E writes "Save [E]", and only
        // then does the screen's listener run.
        view.setOnClickListener(clicked -> {
            Log.d(TAG, description + " [" + event + "]");
            if (listener != null) {
                listener.onClick(clicked);
            }
        });
    }

    public void setOnClickListener(
            View view, View.OnClickListener listener, String description, Object event) {
        // Behaves exactly like setClickListener, including the null-listener case.
        setClickListener(view, listener, description, event);
    }

    /** {@code listener} wrapped so that each click on {@code view} is logged first. */
    public View.OnClickListener wrapOnClick(
            View view, View.OnClickListener listener, String description, Object event) {
        // Unlike setClickListener, there is no null check here, so listener must not be null.
        return clicked -> {
            Log.d(TAG, description + " [" + event + "]");
            listener.onClick(clicked);
        };
    }

    /** Logs that {@code view} was shown, at {@code position} in its list (-1 if none). */
    public void logImpression(View view, int position) {
        // Writes the view's toString, so what is shown depends on the view class.
        Log.d(TAG, "Impression of " + view + " at " + position);
    }

    /** Logs that {@code item} was shown in {@code view}, at {@code position} (-1 if none). */
    public void log(int position, Object item, View view) {
        Log.d(TAG, "Impression of " + item + " in " + view + " at " + position);
    }
}
