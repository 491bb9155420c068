/*
 * Provides one shared empty set; INSTANCE, EMPTY and NONE are the same object, and the private
 * constructor keeps it the only instance.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty, unmodifiable set: no opt-outs, no flags. */
public final class VerdictOptOut extends AbstractSet<Object> {
    public static final VerdictOptOut INSTANCE = new VerdictOptOut();
    /** Same as {@link #INSTANCE}. */
    public static final VerdictOptOut EMPTY = INSTANCE;
    /** Same as {@link #INSTANCE}. */
    public static final VerdictOptOut NONE = INSTANCE;

    private VerdictOptOut() {
    }

    /**
     * AbstractSet builds contains, equals and hashCode on these two methods, so this set equals
     * any other empty Set.
     */
    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
