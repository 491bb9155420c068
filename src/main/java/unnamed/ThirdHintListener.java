/*
 * Click listener that ignores the clicked view and asks the peer to focus its ATM PIN entry.
 */
package unnamed;

import android.view.View;

/** A tap on the ATM PIN heading of the mock screen: puts the cursor in the ATM PIN field. */
public final class ThirdHintListener implements View.OnClickListener {
    public final UpiMockFragmentPeer peer;

    public ThirdHintListener(UpiMockFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onClick(View view) {
        // atmPinEntry is read at click time, not at construction.
        peer.focusEntry(peer.atmPinEntry);
    }
}
