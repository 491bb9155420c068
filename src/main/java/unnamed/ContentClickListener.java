/*
 * Handles a click by marking the clicked view as selected, so the row shows its selected state.
 */
package unnamed;

import android.view.View;

/** A click on the header's top row (quick content): it takes the click and selects the row. */
public final class ContentClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        view.setSelected(true);
    }
}
