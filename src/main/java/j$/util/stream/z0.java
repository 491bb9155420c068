/*
 * Walks an int chunk buffer y0 from a start position (chunk a, element c) to an end position
 * (chunk b, fence d), with the current chunk held in e. tryAdvance hands over one value and moves
 * to the next chunk when one is used up. forEachRemaining drains the rest chunk by chunk through
 * f.p. trySplit_2 hands off whole leading chunks, or half of the last chunk. a and c advance as
 * values are taken, so estimateSize reports only what remains.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.Spliterators;

import java.util.Comparator;
import java.util.function.IntConsumer;

public abstract class z0 implements j$.util.g0 {

    /**
     * The buffer being read; its chunk list e and offset array c are read directly.
     */
    public final y0 f;

    /**
     * Index of the chunk holding the next value; it moves forward during traversal and splitting.
     */
    public int a;

    /**
     * Index of the last chunk in range, fixed at construction.
     */
    public final int b;

    /**
     * Position of the next value within chunk a.
     */
    public int c;

    /**
     * Exclusive end position within chunk b.
     */
    public final int d;

    /**
     * The chunk now being read, kept in step with a.
     */
    public Object e;

    public z0(y0 spinedBuffer,
            int firstSpineIndex,
            int lastSpineIndex,
            int firstSpineElementIndex,
            int lastSpineElementFence) {
        this.f = spinedBuffer;
        this.a = firstSpineIndex;
        this.b = lastSpineIndex;
        this.c = firstSpineElementIndex;
        this.d = lastSpineElementFence;

        // A buffer whose e is still null has only its single chunk d, so that chunk is read
        // directly.
        e = spinedBuffer.e == null ? spinedBuffer.d : spinedBuffer.e[firstSpineIndex];
    }

    @Override
    public final j$.util.g0 trySplit_2() {
        int hSpineIndex = a;
        int tSpineIndex = b;
        Spliterator.OfInt ret;
        if (hSpineIndex < tSpineIndex) {
            // Split off all chunks before the last one; this spliterator keeps the last chunk
            int lastSpineIndex = tSpineIndex - 1;
            int hIndex = c;
            // The split-off part ends at the full length of chunk b-1, so it covers every chunk
            // before b completely.
            int fence = ((int[]) f.e[lastSpineIndex]).length;
            x0 self = (x0) this;
            ret = new x0(self.g, hSpineIndex, lastSpineIndex, hIndex, fence);
            // This spliterator restarts at element 0 of chunk b.
            a = tSpineIndex;
            c = 0;
            e = f.e[tSpineIndex];
        } else {
            ret = null;
            // Within one chunk, the front half is split off as a plain array spliterator. With c
            // at 2 and d at 9, half is 3, the new spliterator covers 2 to 5, and c becomes 5. A
            // half of 0 (one value left), or a past b, returns null.
            if (hSpineIndex == tSpineIndex) {
                int hIndex = c;
                int half = (d - hIndex) / 2;
                if (half != 0) {
                    // 1040 = ORDERED | IMMUTABLE
                    ret = Spliterators.spliterator((int[]) e, hIndex, hIndex + half, 1040);
                    c += half;
                }
            }
        }
        return ret;
    }

    @Override
    public final long estimateSize() {
        // With one chunk the count is d - c. Across chunks, c[b] + d - c[a] - c uses the buffer's
        // running offsets: with chunk 0 at offset 0 and chunk 1 at 16, reading from chunk 0 at c=3
        // to chunk 1 fence 5 leaves 16 + 5 - 0 - 3 = 18.
        switch((a == b)
               ? 1
               : 2)
        {
            case 1:
                return (long) d - c;
            default:
                return f.c[b] + d - f.c[a] - c;
        }
    }

    @Override
    public final int characteristics() {
        // SIZED | SUBSIZED | ORDERED
        return 16464;
    }

    @Override
    public final Comparator getComparator() {
        // There is no comparator, so getComparator throws in every case.
        throw new IllegalStateException();
    }

    @Override
    public final long getExactSizeIfKnown() {
        return j$.desugar.sun.nio.fs.i.l(this);
    }

    @Override
    public final boolean hasCharacteristics(int characteristics) {
        return j$.desugar.sun.nio.fs.i.n(this, characteristics);
    }

    /** @param consumer an {@code IntConsumer} */
    @Override
    public final boolean tryAdvance(Object consumer) {
        // getClass() throws NullPointerException on a null consumer before any state changes.
        consumer.getClass();

        int i = a;
        boolean result = true;
        // A value remains if an earlier chunk is left, or if c has not reached d within the last
        // chunk.
        if (i < b || (i == b && c < d)) {
            ((IntConsumer) consumer).accept(((int[]) e)[c++]);

            // Reaching the end of a chunk moves to element 0 of the next. e is reloaded only when
            // the chunk list exists and a is still within range, so past the last chunk e keeps
            // the old array.
            if (c == ((int[]) e).length) {
                c = 0;
                ++a;
                if (f.e != null && a <= b) {
                    e = f.e[a];
                }
            }
        } else {
           result = false;
        }

        return result;
    }

    /** @param consumer an {@code IntConsumer} */
    @Override
    public final void forEachRemaining(Object consumer) {
        consumer.getClass();

        int i;
        int hSpineIndex = a;
        int tSpineIndex = b;
        // Chunks before b are passed from c (the first) or 0 (the rest) to their full length, then
        // the last chunk up to d. Afterward a = b and c = d leave nothing to read.
        if (hSpineIndex < tSpineIndex || (hSpineIndex == tSpineIndex && c < d)) {
            int hIndex = c;
            for (i = hSpineIndex; i < tSpineIndex; i++) {
                f.p(f.e[i], hIndex, ((int[]) f.e[i]).length, consumer);
                hIndex = 0;
            }
            // When only one chunk is in range, e is already that chunk; otherwise chunk b is taken
            // from the list.
            f.p((hSpineIndex == tSpineIndex ? e : f.e[tSpineIndex]),
                    hIndex, d, consumer);

            a = b;
            c = d;
        }
    }

    /**
     * Both IntConsumer overloads forward to the Object versions, which cast back to IntConsumer.
     */
    public final void forEachRemaining(IntConsumer consumer) {
        forEachRemaining((Object) consumer);
    }

    public final boolean tryAdvance(IntConsumer consumer) {
        return tryAdvance((Object) consumer);
    }

}
