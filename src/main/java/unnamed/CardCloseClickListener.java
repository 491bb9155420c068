/*
 * Click listener that hides the zoomed scratch card through its click-event handler.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.libraries.rewards.ScratchCardClickEventHandler;

/** Closes the zoomed card; it held no reward that could still be scratched. */
public final class CardCloseClickListener implements View.OnClickListener {
    private final ScratchCardClickEventHandler handler;

    public CardCloseClickListener(ScratchCardClickEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The payload is null because this card held no reward left to scratch.
        handler.hideCard(new DismissPayload(null));
    }
}
