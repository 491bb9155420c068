package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by case number, as the decompiled callers create it. Every case orders
 * Comparable values naturally, with nulls first.
 */
public class CaseComparator implements Comparator<Object> {
    private final int caseId;

    public CaseComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object left, Object right) {
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        return ((Comparable<Object>) left).compareTo(right);
    }
}
