/*
 * Builds int nodes on top of the chunked buffer y0. d clears the buffer and sizes it through r,
 * values arrive through the inherited accept(int), end does nothing, and build returns the buffer
 * itself. Unlike the fixed builder y, it takes any number of values. The typed overrides narrow
 * Object arguments to int arrays or IntConsumer before handing them to the superclass.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * Node builder for int elements, backed by a spined buffer.
 */
public final class z extends y0 implements q, p {

    @Override
    public final r k(int size) {
        // k rejects every index with IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object a() {
        return (int[]) super.a();
    }

    @Override
    public final void accept(Object o) {
        f0.f(this, o);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void b(int offset, Object array) {
        super.b(offset, (int[]) array);
    }

    @Override
    public final s build() {
        return this;
    }

    @Override
    public final void e(Integer integer) {
        f0.e(this, integer);
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final int l() {
        return 0;
    }

    @Override
    public final void t(Object consumer) {
        super.t((IntConsumer) consumer);
    }

    @Override
    public final Spliterator.OfInt u_2() {
        return super.u_2();
    }

    @Override
    public final void end() {
    }

    @Override
    public final Spliterator spliterator_2() {
        return super.u_2();
    }

    @Override
    public final void d(long size) {
        // clear runs before r, so the sizing applies to the values of the coming round.
        clear();
        r(size);
    }
}
