package unnamed;

import java.util.List;

/** The provider set type. */
public class ProviderSet {
    public static DependencyFactory EMPTY;
    private final List list;
    private final List list1;
    public ProviderSet(List list, List list1) {
        this.list = list;
        this.list1 = list1;
    }
}
