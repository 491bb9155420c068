// Stand-in for the desugared Java library (not its code): Spliterator default methods called as statics.
package j$.desugar.sun.nio.fs;

import j$.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class i {
    private i() {}

    /** forEachRemaining of an int spliterator with a boxed consumer. */
    @SuppressWarnings("unchecked")
    public static void i(Spliterator.OfInt spliterator, Consumer consumer) {
        if (consumer instanceof IntConsumer) {
            spliterator.forEachRemaining((IntConsumer) consumer);
        } else {
            java.util.Objects.requireNonNull(consumer);
            spliterator.forEachRemaining((IntConsumer) consumer::accept);
        }
    }

    /** The size if the spliterator is SIZED, else -1. */
    public static long l(Spliterator spliterator) {
        return (spliterator.characteristics() & Spliterator.SIZED) == 0 ? -1L : spliterator.estimateSize();
    }

    public static boolean n(Spliterator spliterator, int characteristics) {
        return (spliterator.characteristics() & characteristics) == characteristics;
    }
}
