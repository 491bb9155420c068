/*
 * Reads one context-dependent boolean flag, default false, from slot 4 of a FlagCache built on
 * ClearcutConfig.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ClearcutFlagsHolder {
    public static final FlagCache flagFactory;

    public static final AtomicReferenceArray flagCache;

    static {
        flagFactory = new FlagCache(ClearcutConfig.flagsConfig, 5);
        flagCache = flagFactory.flags;
    }

    /**
     * An empty slot falls back to the factory with the same index, name and default; the value is
     * then read for ctx.
     */
    public static final boolean isEnabled(Context ctx) {
        Object cached = flagCache.get(4);
        BooleanFlag flag = cached != null ? (BooleanFlag) cached : (BooleanFlag) flagFactory.getBooleanFlag(4, "45877368", false);
        return flag.getFor(ctx);
    }
}
