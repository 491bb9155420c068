/*
 * Builds its FrozenSet from a one-element singleton collection of the given element.
 */
package unnamed;

import java.util.Collections;

/** A {@link FrozenSet} of one element. */
public final class SingleFrozenSet extends FrozenSet {
    public SingleFrozenSet(Object element) {
        super(Collections.singleton(element));
    }
}
