/*
 * Holds one shared collector. It gathers elements into a fresh list and then wraps it
 * unmodifiable, and because nothing else references that list, the result cannot change. Unlike
 * the ngx builders, it lets nulls through.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stream collectors of immutable collections. */
public final class nfb {
    /** Collects a stream's elements, in order, into an unmodifiable list. */
    public static final Collector<Object, ?, List<Object>> a =
            Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList);

    private nfb() {}
}
