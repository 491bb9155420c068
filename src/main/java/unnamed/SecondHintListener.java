/*
 * Click listener that asks the peer to focus its nmpinEntry field, whichever view was tapped.
 */
package unnamed;

import android.view.View;

/** A tap on the new-MPIN heading of the mock screen: puts the cursor in the new MPIN field. */
public final class SecondHintListener implements View.OnClickListener {
    public final UpiMockFragmentPeer peer;

    public SecondHintListener(UpiMockFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onClick(View view) {
        // nmpinEntry is read when the click happens, so a field set on the peer after construction
        // is the one used.
        peer.focusEntry(peer.nmpinEntry);
    }
}
