/*
 * Stores a null-free Object array as an indexed list, checking bounds on every read.
 */
package unnamed;

/** {@link ImmutableList} backed by an array. */
public final class ArrayImmutableList<E> extends ImmutableList<E> {
    /** The empty list. */
    @SuppressWarnings("rawtypes")
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList<>(new Object[0]);

    private final Object[] elements;
    /** Number of elements. */
    public final int size;

    ArrayImmutableList(Object[] elements) {
        // Every element is checked before anything is stored, so one null rejects the whole array;
        // an empty array is allowed.
        for (Object element : elements) {
            if (element == null) {
                throw new NullPointerException();
            }
        }
        // The array reference is stored as given, not copied.
        this.elements = elements;
        this.size = elements.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Bounds are checked explicitly to give a clear message; with size 3, get(3) throws "index
        // 3, size 3".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
