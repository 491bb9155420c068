// Stand-in for the desugared Java library (not its code): the spliterator queries used here; OfInt walks int values.
package j$.util;

import java.util.Comparator;
import java.util.function.IntConsumer;

/**
 * Lacks java.util.Spliterator's tryAdvance, trySplit and default query bodies.
 */
public interface Spliterator {
    int ORDERED = 0x10;
    int SIZED = 0x40;
    int IMMUTABLE = 0x400;
    int SUBSIZED = 0x4000;

    long estimateSize();

    int characteristics();

    Comparator getComparator();

    long getExactSizeIfKnown();

    boolean hasCharacteristics(int characteristics);

    /** A spliterator over int values. */
    interface OfInt extends g0 {
        boolean tryAdvance(IntConsumer consumer);

        void forEachRemaining(IntConsumer consumer);
    }
}
