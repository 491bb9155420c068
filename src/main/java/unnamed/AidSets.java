/*
 * A static pass-through to AidSetFactory.copyOf with raw types, so element types go unchecked at
 * the call site.
 */
package unnamed;

import java.util.Collection;

/** Immutable lists of collected values; see {@link AidSetFactory#copyOf}. */
public final class AidSets {
    private AidSets() {}

    public static AidSetFactory of(Collection values) {
        return AidSetFactory.copyOf(values);
    }
}
