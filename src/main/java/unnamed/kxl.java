package unnamed;

import java.util.AbstractList;

/**
 * The shared empty list field of {@link kvu} messages ({@link #a}). It cannot be changed;
 * {@link #d} gives a modifiable list to fill instead.
 */
public final class kxl extends AbstractList implements kwf {
    public static final kxl a = new kxl();

    private kxl() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public qkz d(int capacity) {
        return qlx.a.d(capacity);
    }
}
