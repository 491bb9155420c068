/*
 * A repeated long field that can be frozen, built on ArrayList. Every mutating method checks the
 * modifiable flag first and throws once b has frozen the list. Add, set and addAll cast each value
 * to Long. d copies the contents into a new list that starts modifiable, which is how new lists
 * are obtained from the frozen shared EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * A repeated long field of a protocol-buffer message ({@link qky}). {@link #EMPTY} is the shared
 * empty, frozen list; {@link #d} hands out modifiable copies, and a built message freezes its
 * lists with {@link #b}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LongListField extends ArrayList implements qky {
    // Frozen while the class initializes, so any mutation of EMPTY throws.
    public static final LongListField EMPTY = frozenEmpty();

    // Becomes false once b is called, and nothing sets it back.
    private boolean modifiable = true;

    public LongListField(int capacity) {
        super(capacity);
    }

    private LongListField(Collection values, int capacity) {
        // Capacity is at least the source size; asking for 2 with 5 values gives 5.
        super(Math.max(capacity, values.size()));
        // Calls ArrayList's addAll directly, so the copy works even when the source is frozen and
        // skips the per-element casts.
        super.addAll(values);
    }

    private static LongListField frozenEmpty() {
        LongListField list = new LongListField(0);
        list.b();
        return list;
    }

    @Override
    public boolean c() {
        return modifiable;
    }

    @Override
    public void b() {
        modifiable = false;
    }

    @Override
    public LongListField d(int capacity) {
        // The copy starts modifiable whether or not this list is frozen.
        return new LongListField(this, capacity);
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException("The list field is frozen");
        }
    }

    @Override
    public boolean add(Object value) {
        checkModifiable();
        // A value that is not a Long throws ClassCastException, and the list is left unchanged.
        return super.add((Long) value);
    }

    @Override
    public void add(int index, Object value) {
        checkModifiable();
        super.add(index, (Long) value);
    }

    @Override
    public boolean addAll(Collection values) {
        checkModifiable();
        // Each element is cast as it is added, so a bad element partway through leaves the earlier
        // ones in the list.
        for (Object value : values) {
            super.add((Long) value);
        }
        // Returns true whenever values is non-empty.
        return !values.isEmpty();
    }

    @Override
    public Object set(int index, Object value) {
        checkModifiable();
        return super.set(index, (Long) value);
    }

    @Override
    public Object remove(int index) {
        checkModifiable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object value) {
        checkModifiable();
        return super.remove(value);
    }

    @Override
    public void clear() {
        checkModifiable();
        super.clear();
    }

    @Override
    public boolean addAll(int index, Collection values) {
        checkModifiable();
        return super.addAll(index, values);
    }

    @Override
    public boolean removeAll(Collection values) {
        checkModifiable();
        return super.removeAll(values);
    }

    @Override
    public boolean retainAll(Collection values) {
        checkModifiable();
        return super.retainAll(values);
    }

    @Override
    public boolean removeIf(Predicate filter) {
        checkModifiable();
        return super.removeIf(filter);
    }
}
