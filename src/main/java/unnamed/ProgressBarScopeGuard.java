/*
 * A PeerScope over the given View; all of its behaviour is inherited.
 */
package unnamed;

import android.view.View;

/** The scope of an offer's progress bar while its peer is created. */
public final class ProgressBarScopeGuard extends PeerScope {
    public ProgressBarScopeGuard(View view) {
        super(view);
    }
}
