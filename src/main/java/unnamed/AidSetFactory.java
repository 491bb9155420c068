/*
 * Every factory ends in fromArray, which returns the shared ComponentList.EMPTY when there are no
 * elements, throws on any null, and otherwise hands the array straight to a ComponentList. The
 * entry points differ only in how they reach an array: varargs are cloned, collections use
 * toArray, other iterables are first drained into an ArrayList, and an input that already is an
 * AidSetFactory comes back as is. The three builder methods are one PairListBuilder constructor
 * call under different names.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Immutable random-access list with static factories and builders; {@link ComponentList} is the
 * array-backed implementation.
 */
public abstract class AidSetFactory<E> extends AbstractList<E> implements RandomAccess, AidSet<E> {

    /** Returns an immutable list of the given elements. */
    @SafeVarargs
    public static <E> AidSetFactory<E> of(E... elements) {
        // The clone keeps the caller's varargs array out of the list, since fromArray gives
        // ComponentList the very array it receives.
        return fromArray(elements.clone());
    }

    /** Returns an immutable list of the given elements. */
    @SafeVarargs
    public static <E> AidSetFactory<E> listOf(E... elements) {
        return of(elements);
    }

    /** Returns an immutable list of one element. */
    public static <E> AidSetFactory<E> singleton(E element) {
        return fromArray(new Object[] {element});
    }

    /** Returns an immutable copy of the collection. */
    public static <E> AidSetFactory<E> copyOf(Collection<? extends E> collection) {
        // No copy is made for one of these lists: copyOf(x) returns x itself.
        if (collection instanceof AidSetFactory) {
            @SuppressWarnings("unchecked")
            AidSetFactory<E> list = (AidSetFactory<E>) collection;
            return list;
        }
        return fromArray(collection.toArray());
    }

    /** Returns an immutable copy of the list. */
    public static <E> AidSetFactory<E> copyOfList(List<? extends E> list) {
        return copyOf(list);
    }

    /** Returns an immutable copy of the list. */
    public static <E> AidSetFactory<E> unmodifiableCopy(AidSetFactory<? extends E> list) {
        return copyOf(list);
    }

    /** Returns an immutable copy of the iterable's elements. */
    public static <E> AidSetFactory<E> copyOfIterable(Iterable<? extends E> iterable) {
        // Collections go through copyOf and so keep its no-copy shortcut; other iterables are read
        // element by element.
        if (iterable instanceof Collection) {
            return copyOf((Collection<? extends E>) iterable);
        }
        ArrayList<E> list = new ArrayList<>();
        for (E e : iterable) {
            list.add(e);
        }
        return fromArray(list.toArray());
    }

    /** Returns an immutable copy of the iterable's elements. */
    public static <E> AidSetFactory<E> fromIterable(Iterable<? extends E> iterable) {
        return copyOfIterable(iterable);
    }

    /** Returns a copy of the value if it is a collection, else a list holding just the value. */
    @SuppressWarnings("unchecked")
    public static <E> AidSetFactory<E> fromValue(Object value) {
        // A null value is not a Collection, so it becomes singleton(null), and fromArray then
        // throws NullPointerException.
        if (value instanceof Collection) {
            return copyOf((Collection<? extends E>) value);
        }
        return singleton((E) value);
    }

    /** Returns an immutable copy of the elements sorted by the comparator. */
    @SuppressWarnings("unchecked")
    public static <E> AidSetFactory<E> sortedCopy(Comparator<? super E> comparator,
            Iterable<? extends E> elements) {
        // toArray gives a new array, so sorting never reorders the input, even when copyOfIterable
        // returned the input unchanged. Arrays.sort on objects is stable, so equal elements keep
        // their input order.
        Object[] array = copyOfIterable(elements).toArray();
        java.util.Arrays.sort(array, (Comparator<Object>) comparator);
        return fromArray(array);
    }

    /** Returns a builder with room for the given number of elements. */
    public static <E> PairListBuilder<E> builder(int expectedSize) {
        return new PairListBuilder<>(expectedSize);
    }

    /** Returns a builder with room for the given number of elements. */
    public static <E> PairListBuilder<E> builderOfSize(int expectedSize) {
        return builder(expectedSize);
    }

    /** Returns a builder with room for the given number of elements. */
    public static <E> PairListBuilder<E> newBuilder(int expectedSize) {
        return builder(expectedSize);
    }

    @SuppressWarnings("unchecked")
    static <E> AidSetFactory<E> fromArray(Object[] array) {
        if (array.length == 0) {
            return (AidSetFactory<E>) ComponentList.EMPTY;
        }
        // The check runs for every factory before any list exists, so a built list never holds
        // null; [a, null] throws even though a is fine.
        for (Object o : array) {
            if (o == null) {
                throw new NullPointerException("null element in immutable list");
            }
        }
        return new ComponentList<>(array, array.length);
    }
}
