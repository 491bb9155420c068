/*
 * Creates a FlagCache over the FIDO config and exposes its slot array for direct lookups by index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FidoCacheFlags {
    public static final FlagCache fidoCache = new FlagCache(FidoPhenotype.fidoConfig, 19);
    public static final AtomicReferenceArray fidoCacheSlots = fidoCache.slots;
}
