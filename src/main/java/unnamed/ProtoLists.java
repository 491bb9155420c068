/*
 * Takes the values and then the target, forwards them to ListTransformer.addAll in reversed order,
 * and returns its result.
 */
package unnamed;

import java.util.Collection;

/**
 * Adds values to a repeated field; see {@link ListTransformer#addAll}. As in protobuf-lite, the
 * values come first and the field they are added to second.
 */
public final class ProtoLists {
    private ProtoLists() {}

    public static boolean addAll(Iterable values, Collection to) {
        return ListTransformer.addAll(to, values);
    }
}
