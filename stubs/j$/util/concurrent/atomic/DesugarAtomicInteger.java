// Stand-in for the desugared Java library (not its code): AtomicInteger default methods called as statics.
package j$.util.concurrent.atomic;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntUnaryOperator;

public final class DesugarAtomicInteger {
    private DesugarAtomicInteger() {}

    public static int updateAndGet(AtomicInteger atomic, IntUnaryOperator operator) {
        return atomic.updateAndGet(operator);
    }
}
