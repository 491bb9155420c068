// Stand-in for the desugared Java library (not its code): a node holding int values in one array; b counts those filled.
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.Spliterators;
import java.util.Arrays;
import java.util.function.IntConsumer;

public class x implements q {
    public final int[] a;
    public int b;

    public x(long size) {
        // A negative size gives IllegalArgumentException here; the library's int array node checks
        // only the upper bound, so new int[] throws NegativeArraySizeException.
        if (size < 0 || size >= Integer.MAX_VALUE - 8) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        this.a = new int[(int) size];
        this.b = 0;
    }

    @Override
    public Object a() {
        return a.length == b ? a : Arrays.copyOf(a, b);
    }

    @Override
    public void b(int offset, Object array) {
        System.arraycopy(a, 0, (int[]) array, offset, b);
    }

    @Override
    public void t(Object consumer) {
        IntConsumer c = (IntConsumer) consumer;
        for (int i = 0; i < b; i++) {
            c.accept(a[i]);
        }
    }

    @Override
    public long count() {
        return b;
    }

    @Override
    public int l() {
        return 0;
    }

    @Override
    public r k(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Spliterator spliterator_2() {
        return u_2();
    }

    @Override
    public Spliterator.OfInt u_2() {
        // 1040 = ORDERED | IMMUTABLE
        return Spliterators.spliterator(a, 0, b, 1040);
    }
}
