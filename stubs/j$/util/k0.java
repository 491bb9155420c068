// Stand-in for the desugared Java library (not its code): an Iterator of Integer that pulls from an int spliterator.
package j$.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class k0 implements Iterator<Integer> {
    private final Spliterator.OfInt source;
    private boolean ready;
    private int next;

    public k0(Spliterator.OfInt source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        if (!ready) {
            source.tryAdvance((int v) -> {
                next = v;
                ready = true;
            });
        }
        return ready;
    }

    @Override
    public Integer next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
