/*
 * Creates, at class initialization, a FlagCache over ConnectionsFlagsConfig and exposes its flags
 * array as flagCache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConnectionsFlagsHolder {
    public static final FlagCache flagFactory;

    public static final AtomicReferenceArray flagCache;

    static {
        flagFactory = new FlagCache(ConnectionsFlagsConfig.flagsConfig, 6);
        flagCache = flagFactory.flags;
    }
}
