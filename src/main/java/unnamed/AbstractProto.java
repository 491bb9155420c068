/*
 * Static helper that adds values to a collection by delegating to ListTransformer.
 */
package unnamed;

import java.util.Collection;

/** Adds values to a repeated field; see {@link ListTransformer#addAll}. */
public final class AbstractProto {
    private AbstractProto() {}

    public static boolean addAll(Iterable values, Collection to) {
        // The arguments go to ListTransformer in the opposite order from this method's own: target
        // first, then values.
        return ListTransformer.addAll(to, values);
    }
}
