/*
 * Interface to a loaded module that takes touch input and produces request tokens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

/** The client of the loaded signals module: takes touch events and makes request tokens. */
public interface SignalClient {
    /** Hands the touch to the module; a module that fails to take it throws {@link LoadException}. */
    void onTouchEvent(MotionEvent event) throws LoadException;

    /**
     * Returns a token for the request hash, given both a context and an activity.
     */
    String requestToken(Context context, String requestHash, Activity activity);
}
