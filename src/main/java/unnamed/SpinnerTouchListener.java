/*
 * Singleton touch listener that hides the soft keyboard for the touched view's window when a touch
 * starts.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A touch on the region spinner closes the soft keyboard, so the region list is not hidden under it. */
public enum SpinnerTouchListener implements View.OnTouchListener {
    INSTANCE;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN acts, so moves and the release do not repeat the hide.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager keyboard =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null; in that case the touch passes through untouched.
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Returning false leaves the touch unconsumed, so the spinner still handles it and opens
        // its list.
        return false;
    }
}
