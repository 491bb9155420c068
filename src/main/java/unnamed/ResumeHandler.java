/*
 * Ignores what the event holds and calls showStep on the peer given at construction, once for each
 * resume.
 */
package unnamed;

/** Shows the current step's heading again when its page comes back. */
public final class ResumeHandler implements ComponentBinder.Listener<ResumeEvent> {
    private final PhoneNumberSettingPeer peer;

    public ResumeHandler(PhoneNumberSettingPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(ResumeEvent event) {
        peer.showStep();
    }
}
