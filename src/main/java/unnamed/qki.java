/*
 * A list whose writes all go through ensureModifiable, so once b clears the flag every add, set
 * and remove throws UnsupportedOperationException while reads still work. d gives a changeable
 * list again by copying the elements into a new, unfrozen instance.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A proto repeated field backed by an array list: modifiable until {@link #b} makes it
 * immutable; {@link #a} is the shared empty immutable list.
 */
public final class qki extends AbstractList implements qku {
    public static final qki a;

    static {
        a = new qki(new ArrayList(0));
        // Frozen at class load, so the shared empty list can never gain elements.
        a.b();
    }

    private final List elements;
    private boolean modifiable = true;

    private qki(List elements) {
        this.elements = elements;
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean c() {
        return modifiable;
    }

    @Override
    public void b() {
        modifiable = false;
    }

    /** A modifiable copy with room for the capacity. */
    @Override
    public qki d(int capacity) {
        // The capacity must cover the current elements; e.g. d(1) on a three-element list throws
        // IllegalArgumentException.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        List copy = new ArrayList(capacity);
        copy.addAll(elements);
        return new qki(copy);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureModifiable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureModifiable();
        // set leaves modCount alone because replacing an element keeps the size, so it is not a
        // structural change for open iterators.
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        modCount++;
        return elements.remove(index);
    }
}
