/*
 * ait subclass that only narrows the type; ait stores the bound size.
 */
package unnamed;

import android.util.Size;

/**
 * Resolution strategy of the CameraX controller's resolution selector (same as {@link ait}).
 */
public final class bar extends ait {
    public bar(Size boundSize) {
        super(boundSize);
    }
}
