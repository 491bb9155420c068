/*
 * Click listener that finds the Activity behind the clicked view's context and calls its
 * onBackPressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * The click listener of a screen's toolbar back button: a click acts as the back key on the
 * activity the button is shown in.
 */
public final class BackButtonListener implements View.OnClickListener {
    /** The peer of the screen the button belongs to. */
    public final Object peer;

    public BackButtonListener(Object peer) {
        this.peer = peer;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // Context wrappers are unwrapped one by one until an Activity or a context that is not a
        // wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no Activity is found, as with an application context, the click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
