package unnamed;

import android.view.View;

/** The scope of a peered view while its peer is created. */
public final class PeerLifecycle extends PeerScope {
    public PeerLifecycle(View view) {
        super(view);
    }
}
