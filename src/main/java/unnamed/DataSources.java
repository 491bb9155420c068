/*
 * Builds combined sources and reads them asynchronously. fetch either serves the value kept on the
 * source from its last read or schedules a fresh read on the source's executor. A fresh read calls
 * both callables, combines the two results, and stores the result back on the source for later
 * calls.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.BiFunction;

/** Combines data sources and reads them into futures. */
public final class DataSources {
    /** A source of {@code combiner} applied to the values of {@code first} and {@code second}. */
    public static CombinedDataSource combine(Callable<?> first, Callable<?> second,
            BiFunction<?, ?, ?> combiner, Executor executor) {
        return new CombinedDataSource(first, second, combiner, executor);
    }

    /**
     * The value of {@code source}: the one kept from the last read when {@code freshness} allows,
     * else both sources are read (on the source's executor) and combined.
     */
    @SuppressWarnings("unchecked")
    public Future<Object> fetch(CombinedDataSource source, CacheFreshness freshness) {
        Object kept = source.lastValue;
        // A null kept value never counts as cached. Any freshness other than DONT_CARE always
        // causes a fresh read.
        if (kept != null && freshness == CacheFreshness.DONT_CARE) {
            return CompletableFuture.completedFuture(kept);
        }
        return CompletableFuture.supplyAsync(() -> {
            try {
                // first is called before second, both on the executor thread. If either one
                // throws, the combiner is skipped and lastValue keeps its old value.
                Object value = source.combiner.apply(source.first.call(), source.second.call());
                source.lastValue = value;
                return value;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Checked exceptions are wrapped because the supplier cannot throw them. The
                // returned future then completes exceptionally, with the original exception as the
                // cause.
                throw new CompletionException(e);
            }
        }, source.executor);
    }
}
