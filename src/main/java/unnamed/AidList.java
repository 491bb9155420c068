/*
 * Snapshot list: the constructor copies the elements into a new ArrayList and wraps it as
 * unmodifiable. Later changes to the source never show, and the iterator cannot remove elements.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** An immutable list (of AIDs, names, threads, rules...) built once from its elements. */
/* It is one of the immutable lists ({@link iup}) that the notification library passes around. */
public class AidList<E> extends iup<E> {
    private final List<E> elements;

    protected AidList(Collection<? extends E> elements) {
        this.elements = Collections.unmodifiableList(new ArrayList<E>(elements));
    }

    /** A list of the given elements. */
    @SafeVarargs
    public static <E> AidList<E> of(E... elements) {
        // Arrays.asList only wraps the varargs array, but the constructor copies it, so the
        // caller's array is not shared.
        return new AidList<E>(Arrays.asList(elements));
    }

    /** A list of the single element. */
    public static AidList q(Object element) {
        // Raw types: whatever the element's class, the result is typed only as a raw AidList.
        return new AidList(Collections.singletonList(element));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public java.util.Iterator<E> iterator() {
        return elements.iterator();
    }

    /** Same as {@link #iterator()}. */
    public java.util.Iterator<E> iterate() {
        return iterator();
    }
}
