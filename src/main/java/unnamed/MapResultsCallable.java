/*
 * Gathers the results of a map of futures into a new ordered map when called.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

/** Once all futures of a map are done, gives a map of the same keys to the futures' results. */
public final class MapResultsCallable implements java.util.concurrent.Callable<Map> {
    private final Map futures;
    private final int kind;

    public MapResultsCallable(Map futures, int kind) {
        this.futures = futures;
        this.kind = kind;
    }

    @Override
    public Map call() throws Exception {
        Map results = new LinkedHashMap();
        for (Object entry : futures.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Blocks on each future in the map's iteration order. The first future that fails or
            // is cancelled throws out of call, and no partial map is returned.
            results.put(e.getKey(), ((Future) e.getValue()).get());
        }
        return results;
    }
}
