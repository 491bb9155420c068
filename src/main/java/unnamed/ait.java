/*
 * Immutable holder of one android.util.Size, exposed as the public final field a.
 */
package unnamed;

import android.util.Size;

/**
 * Resolution strategy of a resolution selector: use sizes up to the bound size {@link #a}.
 */
public class ait {
    public final Size a;

    public ait(Size boundSize) {
        this.a = boundSize;
    }
}
