/*
 * Supplies a repeated-field list that can be frozen: b clears the modifiable flag, c reports it,
 * and add then throws. The static empty instance is frozen when the class loads, so code that
 * wants to write must call d first, which copies the elements into a new modifiable list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An ArrayList-backed repeated field of a lite message. {@link #a} is the shared empty list,
 * frozen, so fields start empty without allocating; {@link #d} makes a changeable copy.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class kxl extends ArrayList implements kwf {
    public static final kxl a;

    static {
        a = new kxl(0);
        a.b();
    }

    private boolean modifiable = true;

    public kxl(int capacity) {
        super(capacity);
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
    public qkz d(int capacity) {
        // The capacity is at least the current size, so d(0) on a list of 5 allocates 5 and addAll
        // never has to grow the copy.
        kxl copy = new kxl(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }

    @Override
    public boolean add(Object element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
