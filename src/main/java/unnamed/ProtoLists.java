package unnamed;

import java.util.Collection;

/** Adds the values of a repeated field to a list; see {@link ListTransformer#addAll}. */
public final class ProtoLists {
    private ProtoLists() {}

    public static boolean addAll(Collection to, Iterable values) {
        return ListTransformer.addAll(to, values);
    }
}
