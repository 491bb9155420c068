/*
 * Adds nothing to PeerScope; it only passes the list's view up as the scope's view.
 */
package unnamed;

import android.view.View;

/** The scope of an offers summary list while its peer is created. */
public final class OfferSummaryItemsScopeGuard extends PeerScope {
    public OfferSummaryItemsScopeGuard(View view) {
        super(view);
    }
}
