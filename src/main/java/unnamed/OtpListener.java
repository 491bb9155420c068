/*
 * An adapter from CodeSubmitListener to the peer: each submitted code goes straight to
 * onOtpEntered, unchanged.
 */
package unnamed;

/** Receives the OTP once all its digits are typed on the mock screen. */
public final class OtpListener implements CodeSubmitListener {
    public final UpiMockFragmentPeer peer;

    public OtpListener(UpiMockFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onSubmit(String code) {
        peer.onOtpEntered(code);
    }
}
