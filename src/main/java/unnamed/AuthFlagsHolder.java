/*
 * Reads one boolean flag, default true, from slot 0 of a FlagCache built on
 * AuthAccountClientConfig.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AuthFlagsHolder {

    public static final FlagCache flagFactory;

    static {
        flagFactory  = new FlagCache(AuthAccountClientConfig.flagsConfig, 13);
    }

    /**
     * This initializer must stay below the static block above, because flagFactory is null until
     * that block runs.
     */
    public static final AtomicReferenceArray flagCache = flagFactory.flags;

    public static final boolean isEnabled() {
        Object cached = flagCache.get(0);
        BooleanFlag flag = cached != null ? (BooleanFlag) cached : (BooleanFlag) flagFactory.getBooleanFlag(0, "45743196", true);
        return flag.get(null);
    }
}
