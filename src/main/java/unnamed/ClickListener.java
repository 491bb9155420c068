/*
 * Holds the screen's peer and, on any tap, asks it to focus its MPIN entry. The tapped view itself
 * is ignored.
 */
package unnamed;

import android.view.View;

/** A tap on the mock screen's MPIN text: puts the cursor in the MPIN field. */
public final class ClickListener implements View.OnClickListener {
    public final UpiMockFragmentPeer peer;

    public ClickListener(UpiMockFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onClick(View view) {
        peer.focusEntry(peer.mpinEntry);
    }
}
