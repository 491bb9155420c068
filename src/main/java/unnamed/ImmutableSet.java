package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Unmodifiable set that keeps the order in which elements were given; duplicates are dropped. */
public final class ImmutableSet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    private ImmutableSet(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @SafeVarargs
    private static <E> ImmutableSet<E> copyOf(E... elements) {
        Set<E> set = new LinkedHashSet<>();
        for (E element : elements) {
            if (element == null) {
                throw new NullPointerException();
            }
            set.add(element);
        }
        return new ImmutableSet<>(set);
    }

    public static <E> ImmutableSet<E> of(E e1, E e2) {
        return copyOf(e1, e2);
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        Object[] all = new Object[6 + others.length];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        System.arraycopy(others, 0, all, 6, others.length);
        @SuppressWarnings("unchecked")
        E[] typed = (E[]) all;
        return copyOf(typed);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
