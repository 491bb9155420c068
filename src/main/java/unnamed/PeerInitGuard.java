/*
 * A distinct PeerScope subtype, so this scope can be told apart by its type; it adds no state.
 */
package unnamed;

import android.view.View;

/** The scope of a phone-number field while its peer is created. */
public final class PeerInitGuard extends PeerScope {
    public PeerInitGuard(View view) {
        super(view);
    }
}
