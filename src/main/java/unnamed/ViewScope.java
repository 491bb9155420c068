/*
 * Wraps a view in a PeerScope so peer-building code can read it as the current scope's view.
 */
package unnamed;

import android.view.View;

/** The scope of a peered view, entered while its peer is created and left with the view. */
public final class ViewScope extends PeerScope {
    public ViewScope(View view) {
        super(view);
    }
}
