// Stand-in for the desugared Java library (not its code): the stream operations used here, backed by java.util.stream.
package j$.util.stream;

import java.util.function.Function;
import java.util.stream.Collector;

/**
 * Only map and collect exist here, unlike java.util.stream.Stream's full set.
 */
public interface Stream<T> {
    <R> Stream<R> map(Function<? super T, ? extends R> mapper);

    <R, A> R collect(Collector<? super T, A, R> collector);

    /** Wraps a java.util.stream.Stream. */
    static <T> Stream<T> wrap(java.util.stream.Stream<T> inner) {
        return new Stream<T>() {
            @Override
            public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
                return wrap(inner.map(mapper));
            }

            @Override
            public <R, A> R collect(Collector<? super T, A, R> collector) {
                return inner.collect(collector);
            }
        };
    }
}
