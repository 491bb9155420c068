package unnamed;

import java.util.List;

/** A set of providers, kept as two lists; EMPTY has none. */
public class ProviderSet {
    public static DependencyFactory EMPTY;
    private final List list;
    private final List list1;
    public ProviderSet(List list, List list1) {
        this.list = list;
        this.list1 = list1;
    }
}
