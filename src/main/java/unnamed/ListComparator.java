package unnamed;

/** Compares two lists element by element, using the element comparator it was made with. */
public class ListComparator {
    private final SizeOrderComparator sizeOrderComparator;
    public ListComparator(SizeOrderComparator sizeOrderComparator) {
        this.sizeOrderComparator = sizeOrderComparator;
    }
}
