/*
 * Stores a growing run of int values in chunks. The current chunk d is written at position a. When
 * it is full, the chunk list e is created on first need, r is asked for room, and b moves to the
 * next chunk. Reads go through x0 spliterators covering chunks 0 to b with element fence a, and
 * these back iterator() and the forEach path for non-int consumers.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.function.IntConsumer$_CC;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * Ordered collection of {@code int} values.
 */
public class y0 extends a1 implements IntConsumer {

    @Override
    public final void forEach(Consumer consumer) {
        // An IntConsumer is fed directly through t, and any other Consumer takes the second
        // branch.
        if (consumer instanceof IntConsumer) {
            t((IntConsumer) consumer);
        } else {
            // When n1.a is set, the call is reported through n1.a, and then throw null raises a
            // NullPointerException.
            if (n1.a) {
                n1.a(getClass(), "{0} calling SpinedBuffer.OfInt.forEach(Consumer)");
                throw null;
            }
            j$.desugar.sun.nio.fs.i.i((x0) u_2(), consumer);
        }
    }

    @Override
    public final void p(Object array, int from, int to, Object consumer) {
        int[] data = (int[]) array;
        IntConsumer cons = (IntConsumer) consumer;
        for (int i = from; i < to; i++)
            cons.accept(data[i]);
    }

    @Override
    public final void accept(int i) {
        // A full current chunk starts a switch: a goes back to 0, and the first time, the existing
        // chunk becomes e[0] next to an eight-slot chunk list and an eight-entry c array.
        if (a == ((int[]) d).length) {
            a = 0;
            if (e == null) {
                e = new int[8][];
                e[0] = d;
                c = new long[8];
            }

            // Grow the spine when no further chunk is allocated yet
            if (b+1 >= e.length || e[b+1] == null)
                r((b == 0 ? ((int[]) d).length : c[b] + ((int[]) e[b]).length) + 1L);
            // The size passed to r is one more than the count held through chunk b, that is c[b]
            // plus that chunk's length, or just d's length for chunk 0; a full 16-int first chunk
            // requests 17. d then moves on to chunk b+1.
            d = e[++b];
        }

        ((int[]) d)[a++] = i;
    }

    public final IntConsumer andThen(IntConsumer consumer) {
        return IntConsumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public Spliterator spliterator_2() {
        return u_2();
    }

    public Spliterator.OfInt u_2() {
        return new x0(this, 0, b, 0, a);
    }

    @Override
    public final Iterator iterator() {
        return new j$.util.k0(u_2());
    }

    @Override
    public final String toString() {
        int[] array = (int[]) a();
        // Arrays of 200 or more values show only the first 200 and an ellipsis, while the length
        // and chunk count still describe the whole array.
        if (array.length < 200) {
            return String.format("%s[length=%d, chunks=%d]%s",
                                 getClass().getSimpleName(), array.length,
                                 b, Arrays.toString(array));
        } else {
            int[] array2 = Arrays.copyOf(array, 200);
            return String.format("%s[length=%d, chunks=%d]%s...",
                                 getClass().getSimpleName(), array.length,
                                 b, Arrays.toString(array2));
        }
    }
}
