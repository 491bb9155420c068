// Stand-in for the desugared Java library (not its code): an int spliterator over a slice of an array.
package j$.util;

import java.util.Comparator;
import java.util.function.IntConsumer;

public final class Spliterators {
    private Spliterators() {}

    /** Covers array[from] up to, not including, array[to]; characteristics gain SIZED and SUBSIZED. */
    public static Spliterator.OfInt spliterator(int[] array, int from, int to, int characteristics) {
        if (from < 0 || from > to || to > array.length) {
            throw new ArrayIndexOutOfBoundsException("from=" + from + " to=" + to + " length=" + array.length);
        }
        return new IntArraySpliterator(array, from, to, characteristics | Spliterator.SIZED | Spliterator.SUBSIZED);
    }

    private static final class IntArraySpliterator implements Spliterator.OfInt {
        private final int[] array;
        private int index;
        private final int fence;
        private final int characteristics;

        IntArraySpliterator(int[] array, int index, int fence, int characteristics) {
            this.array = array;
            this.index = index;
            this.fence = fence;
            this.characteristics = characteristics;
        }

        @Override
        public g0 trySplit_2() {
            int mid = (index + fence) >>> 1;
            if (mid <= index) {
                return null;
            }
            IntArraySpliterator prefix = new IntArraySpliterator(array, index, mid, characteristics);
            index = mid;
            return prefix;
        }

        @Override
        public boolean tryAdvance(IntConsumer consumer) {
            java.util.Objects.requireNonNull(consumer);
            if (index >= fence) {
                return false;
            }
            consumer.accept(array[index++]);
            return true;
        }

        @Override
        public void forEachRemaining(IntConsumer consumer) {
            java.util.Objects.requireNonNull(consumer);
            // index moves one value at a time here, so a throwing consumer leaves index just past
            // the failed value; java.util.Spliterators sets index to the fence first.
            while (index < fence) {
                consumer.accept(array[index++]);
            }
        }

        @Override
        public boolean tryAdvance(Object consumer) {
            return tryAdvance((IntConsumer) consumer);
        }

        @Override
        public void forEachRemaining(Object consumer) {
            forEachRemaining((IntConsumer) consumer);
        }

        @Override
        public long estimateSize() {
            return fence - index;
        }

        @Override
        public int characteristics() {
            return characteristics;
        }

        @Override
        public Comparator getComparator() {
            // Throws even when SORTED was passed in, unlike java.util.Spliterators, which returns
            // null for a sorted spliterator.
            throw new IllegalStateException();
        }

        @Override
        public long getExactSizeIfKnown() {
            return estimateSize();
        }

        @Override
        public boolean hasCharacteristics(int wanted) {
            return (characteristics & wanted) == wanted;
        }
    }
}
