/*
 * Holds a lock object and an insertion-ordered set of members, both public and mutable.
 */
package unnamed;

import java.util.LinkedHashSet;

/** State and operations used by CallbackInvoker. */
public final class ObserverGroup {
    public Object lock;
    public LinkedHashSet members;

    public void onEmpty() {
    }
}
