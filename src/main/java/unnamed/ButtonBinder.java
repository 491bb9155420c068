/*
 * Wires click handlers on an activity's views to ButtonListener callbacks, looking each view up by
 * id when bind is called.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Binds listeners to the buttons of a screen: the view with the id, when the screen shows one. */
public final class ButtonBinder {
    private final Activity activity;

    public ButtonBinder(Activity activity) {
        this.activity = activity;
    }

    public void bind(int id, ButtonListener listener) {
        View button = activity.findViewById(id);
        // A layout without that id leaves the listener unbound rather than failing.
        if (button != null) {
            button.setOnClickListener(view -> listener.onClick());
        }
    }
}
