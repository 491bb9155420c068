/*
 * Sends every click on its view to the peer's onResendClicked. The view itself is ignored.
 */
package unnamed;

import android.view.View;

/** The mock screen's resend button: the OTP typed so far is dropped for the new one. */
public final class ResendClickListener implements View.OnClickListener {
    public final UpiMockFragmentPeer peer;

    public ResendClickListener(UpiMockFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onClick(View view) {
        peer.onResendClicked();
    }
}
