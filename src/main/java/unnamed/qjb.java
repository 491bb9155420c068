/*
 * g forwards to ListTransformer.addAll with its arguments swapped, so that the target collection
 * comes first.
 */
package unnamed;

import java.util.Collection;

/** Adds values to a repeated field ({@link #g}); see {@link ListTransformer#addAll}. */
public final class qjb {
    private qjb() {}

    public static boolean g(Iterable values, Collection to) {
        return ListTransformer.addAll(to, values);
    }
}
