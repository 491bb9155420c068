/*
 * Click handler that shows the handler's sponsor popup anchored below the clicked view, and does
 * nothing while that popup is null.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/** The sponsor information button shows the sponsor's popup under it. */
public final class SponsorInfoClickListener implements View.OnClickListener {
    private final ScratchCardClickEventHandler handler;

    public SponsorInfoClickListener(ScratchCardClickEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The popup is read at click time, so one created after this listener was set still shows.
        if (handler.sponsorPopup != null) {
            handler.sponsorPopup.showAsDropDown(view);
        }
    }
}
