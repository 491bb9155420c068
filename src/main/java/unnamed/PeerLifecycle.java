/*
 * A distinct PeerScope subtype, told apart only by type; it adds no state of its own.
 */
package unnamed;

import android.view.View;

/** The scope of a peered view that stays entered for as long as its peer lives. */
public final class PeerLifecycle extends PeerScope {
    public PeerLifecycle(View view) {
        super(view);
    }
}
