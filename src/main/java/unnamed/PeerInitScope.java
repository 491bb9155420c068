/*
 * A distinct PeerScope subtype, told apart only by type; it adds no state of its own.
 */
package unnamed;

import android.view.View;

/** The scope of a peered view while its peer is created. */
public final class PeerInitScope extends PeerScope {
    public PeerInitScope(View view) {
        super(view);
    }
}
