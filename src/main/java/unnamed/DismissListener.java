/*
 * Stateless click listener shared as a single instance; a click hands the clicked view to
 * MessageBar.dismissFrom.
 */
package unnamed;

import android.view.View;

/** The action of a message bar that only dismisses it. */
public final class DismissListener implements View.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    private DismissListener() {}

    @Override
    public void onClick(View view) {
        MessageBar.dismissFrom(view);
    }
}
