/*
 * Click listener that asks its fragment peer to focus the peer's MPIN entry, without reading the
 * clicked view.
 */
package unnamed;

import android.view.View;

/** A tap on the MPIN heading of the mock screen: puts the cursor in the MPIN field. */
public final class FirstHintListener implements View.OnClickListener {
    public final UpiMockFragmentPeer peer;

    public FirstHintListener(UpiMockFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onClick(View view) {
        peer.focusEntry(peer.mpinEntry);
    }
}
