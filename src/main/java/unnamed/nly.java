/*
 * get checks the index against d, and toArray copies only the first d slots, so callers never
 * receive the backing array.
 */
package unnamed;

/** The array-backed {@link ngx}; {@link #a} is the empty list and {@link #d} the size. */
public final class nly extends ngx {
    public static final ngx a = new nly(new Object[0], 0);

    private final Object[] array;
    public final int d;

    nly(Object[] array, int size) {
        this.array = array;
        this.d = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= d) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + d);
        }
        return array[index];
    }

    @Override
    public int size() {
        return d;
    }

    @Override
    public Object[] toArray() {
        return java.util.Arrays.copyOf(array, d);
    }
}
