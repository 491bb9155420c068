/*
 * Read-only view over the first size slots of a backing array, which the constructor keeps as
 * given; slots past size are never read.
 */
package unnamed;

/** Array-backed {@link AidSetFactory}: the first {@code size} slots of an array. */
public class ComponentList<E> extends AidSetFactory<E> {

    /** The empty list. */
    @SuppressWarnings("rawtypes")
    public static final ComponentList EMPTY = new ComponentList<>(new Object[0], 0);

    final transient Object[] array;
    public final transient int size;

    public ComponentList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Bounds come from size, not array.length. With size 2, get(2) throws "index 2, size 2"
        // even when the array is longer.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
