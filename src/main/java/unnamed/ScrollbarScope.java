/*
 * A PeerScope for an alphabet scrollbar view that passes the view straight to the base class.
 */
package unnamed;

import android.view.View;

/** The scope of an alphabet scrollbar while its peer is created. */
public final class ScrollbarScope extends PeerScope {
    public ScrollbarScope(View view) {
        super(view);
    }
}
