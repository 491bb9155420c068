package unnamed;

/** The case comparator type. */
public class CaseComparator {
    private final int value;
    public CaseComparator(int value) {
        this.value = value;
    }
}
