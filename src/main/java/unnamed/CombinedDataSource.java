/*
 * Holds two callables, a BiFunction that merges their results, the executor to read them on, and
 * the latest merged value.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

/**
 * Two data sources whose values are combined into one, read on an executor; the last combined
 * value is kept for reads that do not care how fresh it is.
 */
public final class CombinedDataSource {
    final Callable<?> first;
    final Callable<?> second;
    final BiFunction combiner;
    final Executor executor;
    /**
     * Volatile so a value stored on one thread is seen by readers on another without locking. It
     * is null until a value is stored.
     */
    volatile Object lastValue;

    CombinedDataSource(Callable<?> first, Callable<?> second, BiFunction combiner, Executor executor) {
        this.first = first;
        this.second = second;
        this.combiner = combiner;
        this.executor = executor;
    }
}
