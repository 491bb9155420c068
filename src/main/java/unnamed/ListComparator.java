package unnamed;

/** The list comparator type. */
public class ListComparator {
    private final SizeOrderComparator sizeOrderComparator;
    public ListComparator(SizeOrderComparator sizeOrderComparator) {
        this.sizeOrderComparator = sizeOrderComparator;
    }
}
