// Stand-in for the desugared Java library (not its code): a spliterator over primitives whose consumer type is erased to Object.
package j$.util;

public interface g0 extends Spliterator {
    /** Splits off a prefix, or returns null when it cannot split. */
    g0 trySplit_2();

    boolean tryAdvance(Object consumer);

    void forEachRemaining(Object consumer);
}
