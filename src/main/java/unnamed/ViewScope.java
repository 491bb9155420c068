package unnamed;

import android.view.View;

/** The scope of a peered view while its peer is created. */
public final class ViewScope extends PeerScope {
    public ViewScope(View view) {
        super(view);
    }
}
