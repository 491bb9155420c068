/*
 * Resets the phone entry view each time the region spinner reports a selection, and does nothing
 * when the selection is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview.PhoneNumberEntryView;

/** A region picked in the entry view's spinner: the number typed so far is dropped and grouping starts again for that region. */
public final class OnRegionSelectedListener implements AdapterView.OnItemSelectedListener {
    private final PhoneNumberEntryView view;

    public OnRegionSelectedListener(PhoneNumberEntryView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        // The formatter is updated before the text is cleared, then the hint is refreshed and the
        // view collapses. The selected position and id are not read; the view works out the region
        // itself.
        view.updateFormatter();
        view.setNumberText("");
        view.updateHint();
        view.setExpanded(false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
