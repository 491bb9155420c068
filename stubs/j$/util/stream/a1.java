// Stand-in for the desugared Java library (not its code): a growable buffer of primitive chunks (int chunks here).
package j$.util.stream;

import j$.util.Spliterator;
import java.lang.reflect.Array;

/**
 * Values live in d (the current chunk, a filled). Once d is full, e holds every chunk,
 * b is the index of d in e, and c[i] counts the values in chunks before chunk i.
 */
@SuppressWarnings("rawtypes")
public abstract class a1 implements Iterable {
    private static final int FIRST_CHUNK_SIZE = 16;
    private static final int MAX_CHUNK_SHIFT = 30;

    public int a;
    public int b;
    public long[] c;
    public Object d;
    public Object[] e;

    protected a1() {
        // The first chunk is always int[16] here, whereas the library's primitive spined buffer
        // gets its chunk type from the subclass.
        d = new int[FIRST_CHUNK_SIZE];
    }

    /** Passes array[from] up to, not including, array[to] to consumer. */
    public abstract void p(Object array, int from, int to, Object consumer);

    public abstract Spliterator spliterator_2();

    public long count() {
        return b == 0 ? a : c[b] + a;
    }

    /** All values in one new primitive array. */
    public Object a() {
        long size = count();
        if (size >= Integer.MAX_VALUE - 8) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        Object result = newArray((int) size);
        b(0, result);
        return result;
    }

    /** Copies all values into array from offset on. */
    public void b(int offset, Object array) {
        long end = offset + count();
        if (end > Array.getLength(array) || end < offset) {
            throw new IndexOutOfBoundsException("does not fit");
        }
        for (int i = 0; i < b; i++) {
            int length = Array.getLength(e[i]);
            System.arraycopy(e[i], 0, array, offset, length);
            offset += length;
        }
        if (a > 0) {
            System.arraycopy(d, 0, array, offset, a);
        }
    }

    /** Passes every value to consumer, a primitive consumer. */
    public void t(Object consumer) {
        for (int i = 0; i < b; i++) {
            p(e[i], 0, Array.getLength(e[i]), consumer);
        }
        p(d, 0, a, consumer);
    }

    /** Makes room for at least size values, adding chunks to e as needed. */
    public void r(long size) {
        long capacity = b == 0 ? Array.getLength(d) : c[b] + Array.getLength(e[b]);
        if (size <= capacity) {
            return;
        }
        if (e == null) {
            e = newArrayOfChunks(8);
            c = new long[8];
            e[0] = d;
        }
        for (int i = b + 1; size > capacity; i++) {
            if (i >= e.length) {
                int newLength = e.length * 2;
                Object[] grown = newArrayOfChunks(newLength);
                System.arraycopy(e, 0, grown, 0, e.length);
                e = grown;
                c = java.util.Arrays.copyOf(c, newLength);
            }
            if (e[i] == null) {
                e[i] = newArray(chunkSize(i));
            }
            c[i] = c[i - 1] + Array.getLength(e[i - 1]);
            capacity += Array.getLength(e[i]);
        }
    }

    /** Empties the buffer, keeping the first chunk. */
    public void clear() {
        if (e != null) {
            d = e[0];
            e = null;
            c = null;
        }
        a = 0;
        b = 0;
    }

    private int chunkSize(int index) {
        int shift = Math.min(Integer.numberOfTrailingZeros(FIRST_CHUNK_SIZE) + index, MAX_CHUNK_SHIFT);
        // Chunk 1 gets 1 << (4 + 1) = 32 values here, while the library sizes chunks 0 and 1 both
        // at 16 and chunk 2 at 32.
        return 1 << shift;
    }

    private Object newArray(int size) {
        return Array.newInstance(d.getClass().getComponentType(), size);
    }

    private Object[] newArrayOfChunks(int size) {
        return (Object[]) Array.newInstance(d.getClass(), size);
    }
}
