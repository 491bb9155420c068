/*
 * Single-element immutable set that answers size, membership and iteration from the one stored
 * element.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** An immutable set of exactly one element (see {@link ive}). */
public final class ixw extends ive {
    final Object p0;

    public ixw(Object element) {
        // Rejecting null lets contains call equals on p0 without a null check.
        if (element == null) {
            throw new NullPointerException();
        }
        this.p0 = element;
    }

    @Override
    public boolean contains(Object o) {
        return p0.equals(o);
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(p0).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
