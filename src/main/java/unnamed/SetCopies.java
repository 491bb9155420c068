/*
 * Makes unmodifiable copies of collections. A LinkedHashSet drops duplicates while keeping
 * first-seen order, and the set is wrapped unmodifiable. Copy serves size and iteration from the
 * wrapped set, so the mutators it inherits from AbstractSet throw.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Immutable set copies that keep the order of first appearance. */
public final class SetCopies {
    private SetCopies() {}

    public static Copy copyOf(Collection values) {
        // Example: copying [b, a, b, c] gives [b, a, c]. Raw types make the result unchecked, so
        // callers get no element-type check.
        return new Copy(Collections.unmodifiableSet(new LinkedHashSet(values)));
    }

    /** An unmodifiable ordered copy; {@link #iterate} is another name for iterator. */
    public static final class Copy<E> extends AbstractSet<E> {
        /**
         * copyOf always passes an unmodifiable set. The constructor is package-private, so only
         * code in this package can hand in another kind of set.
         */
        private final Set<E> elements;

        Copy(Set<E> elements) {
            this.elements = elements;
        }

        @Override
        public Iterator<E> iterator() {
            // The iterator comes from the unmodifiable set, so calling remove on it throws.
            return elements.iterator();
        }

        @Override
        public int size() {
            return elements.size();
        }

        /** Same as {@link #iterator()}. */
        public Iterator<E> iterate() {
            return iterator();
        }
    }
}
