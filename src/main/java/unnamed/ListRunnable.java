/*
 * Holds an item animator, a list and an int for later use; it has no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

/** State and operations used by DelayedAction. */
public final class ListRunnable {
    final PendingItemAnimator p0;
    final ArrayList p1;
    final int p2;

    public ListRunnable(PendingItemAnimator arg0, ArrayList arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
