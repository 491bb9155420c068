/*
 * BaseSession subclass built with a null argument. Its getBounds always throws
 * NullPointerException.
 */
package unnamed;

import android.graphics.Rect;

public final class UnsupportedBoundsHolder extends BaseSession {

    protected UnsupportedBoundsHolder() {
        super(null);
    }

    @Override
    public final Rect getBounds() {
        throw null;
    }
}
