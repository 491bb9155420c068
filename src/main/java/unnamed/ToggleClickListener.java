/*
 * Flips the clicked view's activated state on every click.
 */
package unnamed;

import android.view.View;

/** A click on the header's bottom row switches the row on or off. */
public final class ToggleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        view.setActivated(!view.isActivated());
    }
}
