/*
 * A protobuf-lite repeated field backed by an ArrayList, with a flag that decides whether it may
 * change. Reads always pass through to the backing list. set, add and remove first check the flag
 * and throw UnsupportedOperationException when it is off, which is how the shared, frozen EMPTY
 * keeps its state.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Array-backed repeated field of a protobuf-lite message. The shared {@link #EMPTY} list is
 * frozen; messages replace it with a modifiable copy before adding.
 */
public final class EmptyList2<E> extends AbstractList<E> implements ProtoList<E> {
    /** The shared, frozen, empty list. */
    @SuppressWarnings("rawtypes")
    public static final EmptyList2 EMPTY = new EmptyList2<>(new ArrayList<>(0), false);
    /** Same as {@link #EMPTY}. */
    @SuppressWarnings("rawtypes")
    public static final EmptyList2 EMPTY_LIST = EMPTY;
    /** Same as {@link #EMPTY}. */
    @SuppressWarnings("rawtypes")
    public static final EmptyList2 INSTANCE = EMPTY;

    /**
     * Owned by this list: the public constructor makes a fresh ArrayList, and the shared EMPTY
     * uses one of capacity 0 that nothing can ever fill.
     */
    private final List<E> elements;
    private final boolean modifiable;

    /** Creates an empty, modifiable list. */
    public EmptyList2() {
        // New lists start modifiable, unlike EMPTY.
        this(new ArrayList<>(), true);
    }

    private EmptyList2(List<E> elements, boolean modifiable) {
        this.elements = elements;
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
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
    public E set(int index, E element) {
        ensureModifiable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        elements.add(index, element);
        // add and remove bump modCount because they change the size, so AbstractList's iterators
        // fail fast on them; set leaves it alone because it keeps the size.
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        // Here modCount rises before the removal, so a call with an out-of-range index still
        // counts as a change.
        modCount++;
        return elements.remove(index);
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
