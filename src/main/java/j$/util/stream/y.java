/*
 * Collects int values into a fixed-length array a, kept as the only valid size from begin to
 * build. d checks the announced size and resets the write position b. Each accept(int) stores at b
 * and advances it. end and build both throw while b is below a.length. build returns the builder
 * itself, so the filled array and the result are one object.
 */
package j$.util.stream;

import j$.util.function.Consumer$_CC;
import j$.util.function.IntConsumer$_CC;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * A fixed-sized node builder for int elements
 */
public final class y extends x implements p {

    @Override
    public final s build() {
        // build succeeds only once every slot is written: with a length of 4 and b at 3 it throws,
        // and with b at 4 it returns this.
        if (b < a.length) {
            throw new IllegalStateException(String.format("Current size %d is less than fixed size %d",
                                                          b, a.length));
        }

        return this;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final void d(long size) {
        // The announced size must equal the array length exactly; a mismatch throws instead of
        // resizing, and a match restarts writing at 0.
        if (size != a.length) {
            throw new IllegalStateException(String.format("Begin size %d is not equal to fixed size %d",
                                                          size, a.length));
        }

        b = 0;
    }

    @Override
    public final void accept(int i) {
        // Checking before the write turns an overflow into an IllegalStateException instead of an
        // array index error, and b stays at a.length.
        if (b < a.length) {
            a[b++] = i;
        } else {
            throw new IllegalStateException(String.format("Accept exceeded fixed size of %d",
                                                          a.length));
        }
    }

    @Override
    public final void accept(Object o) {
        f0.f(this, o);
    }

    @Override
    public final void e(Integer integer) {
        f0.e(this, integer);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public final IntConsumer andThen(IntConsumer consumer) {
        return IntConsumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void end() {
        if (b < a.length) {
            throw new IllegalStateException(String.format("End size %d is less than fixed size %d",
                                                          b, a.length));
        }
    }

    @Override
    public final String toString() {
        // The first number printed is a.length - b, the slots still unfilled, not the count
        // already written.
        return String.format("IntFixedNodeBuilder[%d][%s]",
                             a.length - b, Arrays.toString(a));
    }

    public y(long size) {
        super(size);
    }
}
