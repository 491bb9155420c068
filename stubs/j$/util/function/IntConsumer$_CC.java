// Stand-in for the desugared Java library (not its code): IntConsumer default methods called as statics.
package j$.util.function;

import java.util.function.IntConsumer;

public final class IntConsumer$_CC {
    private IntConsumer$_CC() {}

    public static IntConsumer $default$andThen(IntConsumer first, IntConsumer after) {
        java.util.Objects.requireNonNull(after);
        return new b(first, after);
    }
}
