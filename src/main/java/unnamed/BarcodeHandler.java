/*
 * Smart-action handler for BarcodeEvent that opens the scanner through the mixin's barcode
 * launcher, from the mixin's fragment.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Answers a {@link BarcodeEvent} by opening the scanner from the fragment. */
public final class BarcodeHandler extends SmartActionHandler<BarcodeEvent> {
    public BarcodeHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    protected void handle(BarcodeEvent event) {
        // Nothing in the event is read here; only its arrival matters.
        mixin.barcodeLauncher.launch(mixin.fragment);
    }
}
