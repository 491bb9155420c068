/*
 * Shares one raw WeakHashMap, whose entries drop once their keys become unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

/** Cached toggle values by key; entries go when their key is no longer used. */
public final class ToggleCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ToggleCache() {}
}
