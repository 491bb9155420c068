/*
 * Sorts providers by priorityOf in ascending order, so lower priorities come first.
 */
package unnamed;

import java.util.Comparator;

/** Orders providers by the priority their callback gives them. */
public final class PriorityComparator implements Comparator<Object> {
    private final ProviderCallback callback;
    private final int kind;

    public PriorityComparator(ProviderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Integer.compare avoids the overflow that subtracting could cause. Priorities 1 and 5
        // give a negative result, which places a first.
        return Integer.compare(callback.priorityOf(a), callback.priorityOf(b));
    }
}
