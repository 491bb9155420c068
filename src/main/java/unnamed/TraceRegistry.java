/*
 * A raw, unsynchronized WeakHashMap, so concurrent users must lock it themselves.
 */
package unnamed;

import java.util.WeakHashMap;

/** The trace nodes with open sections, weakly keyed so finished nodes can be collected. */
public final class TraceRegistry {
    public static final WeakHashMap entries = new WeakHashMap();

    private TraceRegistry() {}
}
