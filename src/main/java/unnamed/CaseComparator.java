/*
 * Compares by a case fixed at construction. The null checks run before any cast, so null values
 * never reach the casts below.
 */
package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by case number, as the decompiled callers create it. Case 17 (the SMS
 * reader's sorted read) orders CursorRows by their timestamp, oldest first (a row without one
 * counts as time 0), where the inbox query gave them newest first; every other case orders
 * Comparable values naturally. Nulls come first.
 */
public class CaseComparator implements Comparator<Object> {
    private final int caseId;

    public CaseComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object left, Object right) {
        // The same reference, two nulls included, counts as equal, so two nulls compare as 0
        // rather than -1.
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        if (right == null) {
            return 1;
        }
        if (caseId == 17) {
            // Case 17 casts both sides to CursorRow, so any other type here throws
            // ClassCastException.
            TimestampMessage leftTime = ((CursorRow) left).timestamp;
            TimestampMessage rightTime = ((CursorRow) right).timestamp;
            // A missing timestamp is replaced by the default message rather than passed on as
            // null.
            return TimestampOrder.compare(leftTime == null ? TimestampMessage.DEFAULT_INSTANCE : leftTime,
                    rightTime == null ? TimestampMessage.DEFAULT_INSTANCE : rightTime);
        }
        // Other cases need left to be Comparable and able to take right, or the cast or compareTo
        // throws ClassCastException.
        return ((Comparable<Object>) left).compareTo(right);
    }
}
