/*
 * Holds the view a scope belongs to; its subtypes differ only in type.
 */
package unnamed;

import android.view.View;

/** The scope of one peered view while its peer is created or its callbacks run. */
public class PeerScope {
    public final View view;

    public PeerScope(View view) {
        this.view = view;
    }
}
