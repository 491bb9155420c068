/*
 * Creates AidList-backed lists from a collection, or from an array wrapped by Arrays.asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/** An immutable list copied from a collection or array; see {@link AidList}. */
public class ImmutableSetFactory<E> extends AidList<E> {
    protected ImmutableSetFactory(Collection<? extends E> elements) {
        super(elements);
    }

    public static <E> ImmutableSetFactory<E> copyOf(Collection<? extends E> elements) {
        return new ImmutableSetFactory<E>(elements);
    }

    public static <E> ImmutableSetFactory<E> copyOfArray(E[] elements) {
        // Arrays.asList wraps the array without copying; what happens next is up to the AidList
        // constructor.
        return new ImmutableSetFactory<E>(Arrays.asList(elements));
    }
}
