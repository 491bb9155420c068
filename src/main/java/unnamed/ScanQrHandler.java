/*
 * Turns a scan-QR smart action tap into a scanner launch, using the launcher and fragment held by
 * the shared events mixin.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.smartactions.events.SmartActionsEventsHandlerMixinImpl;

/** Answers a {@link ScanQrEvent} by opening the scanner from the fragment. */
public final class ScanQrHandler extends SmartActionHandler<ScanQrEvent> {
    public ScanQrHandler(SmartActionsEventsHandlerMixinImpl mixin) {
        super(mixin);
    }

    @Override
    protected void handle(ScanQrEvent event) {
        // The event's action id is not read, so every tap launches the same scanner.
        mixin.barcodeLauncher.launch(mixin.fragment);
    }
}
