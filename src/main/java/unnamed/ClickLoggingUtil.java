/*
 * Its single method forwards straight to setClickListener, so its behavior, including for a null
 * listener, matches the base class.
 */
package unnamed;

import android.view.View;

/** A {@link ClickLogger} under the name the onboarding pages use. */
public class ClickLoggingUtil extends ClickLogger {
    /** Sets {@code listener} on {@code view}, logging each click (with its element) first. */
    public void setLoggedClickListener(
            View view, View.OnClickListener listener, String description, Object element) {
        setClickListener(view, listener, description, element);
    }
}
