/*
 * Lets callers pass the values first and the target collection second; the call reverses that
 * order for ListTransformer.addAll and returns its result.
 */
package unnamed;

import java.util.Collection;

/** Adds the values of a repeated field to a list; see {@link ListTransformer#addAll}. */
public final class ProtoCollections {
    private ProtoCollections() {}

    /** Adds {@code values} to the repeated field {@code to} (in protobuf's argument order). */
    public static boolean addAll(Iterable values, Collection to) {
        return ListTransformer.addAll(to, values);
    }
}
