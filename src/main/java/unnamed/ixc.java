/*
 * Immutable list that reads directly from the array it was given, with one shared instance for
 * zero length.
 */
package unnamed;

/** The array-backed {@link iup}; {@link #a} is the empty list and {@link #c} the size. */
public final class ixc extends iup {
    public static final iup a = new ixc(new Object[0], 0);

    final Object[] b;
    public final int c;

    ixc(Object[] array, int size) {
        this.b = array;
        this.c = size;
    }

    /** Wraps the array without copying, after checking for nulls. */
    static iup of(Object[] array) {
        // Nulls are rejected up front, so get never returns null; the array is not copied, so
        // later writes by the caller show through the list.
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array.length == 0 ? a : new ixc(array, array.length);
    }

    @Override
    public Object get(int index) {
        // Bounds are checked against c rather than b.length, so a size of 2 over a four-slot array
        // rejects index 2.
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + c);
        }
        return b[index];
    }

    @Override
    public int size() {
        return c;
    }
}
