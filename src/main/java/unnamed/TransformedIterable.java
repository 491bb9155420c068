/*
 * The function runs only when next is called, never at construction. It runs again each time an
 * element is read through a new iterator; no result is cached.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Function;

/** A view of an iterable whose elements are passed through a function as they are read. */
public final class TransformedIterable<F, T> implements Iterable<T> {
    private final Iterable<F> source;
    private final Function<? super F, ? extends T> function;

    /** Maps through one of the project's functions. */
    @SuppressWarnings("unchecked")
    public TransformedIterable(Iterable<F> source, Function2 function) {
        // Adapts a Function2 to java.util.function.Function with an unchecked cast of each result.
        // A result of the wrong type shows up as ClassCastException where the caller uses the
        // element.
        this(source, (Function<? super F, ? extends T>) value -> (T) function.apply(value));
    }

    public TransformedIterable(Iterable<F> source, Function<? super F, ? extends T> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<F> it = source.iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                return function.apply(it.next());
            }

            @Override
            public void remove() {
                // Removal goes to the source iterator, so it removes from the source, and it
                // throws if the source does not support removal.
                it.remove();
            }
        };
    }
}
