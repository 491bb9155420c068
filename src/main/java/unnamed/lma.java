/*
 * Feeds the multibinding factories: h creates the provider lists, c and b append providers for
 * single elements and for collections after a null check, and p turns a builder's map into an lla.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers of the generated component for multibindings: provider lists and map factories. */
public final class lma {
    private lma() {}

    /** An empty list with room for {@code size} providers. */
    public static List h(int size) {
        return size == 0 ? new ArrayList(0) : new ArrayList(size);
    }

    /** Adds the provider of one set element to {@code individualProviders}. */
    public static void c(Object provider, List individualProviders) {
        // A null provider fails here, before it can reach a provider list.
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        individualProviders.add(provider);
    }

    /** Adds the provider of a collection of set elements to {@code collectionProviders}. */
    public static void b(Object provider, List collectionProviders) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        collectionProviders.add(provider);
    }

    /**
     * A provider of the map bound entry by entry in {@code builder}: each call yields a new
     * unmodifiable map with every entry's provider asked for its value.
     */
    public static llc p(HeartbeatStorage builder) {
        // lla copies the map, so later changes to builder.map do not affect the returned provider.
        return new lla(builder.map);
    }
}
