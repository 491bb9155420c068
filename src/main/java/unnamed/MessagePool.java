/*
 * Holds only the static list; any size limit or locking is left to the code that uses it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Recycled pooled messages (at most 50 kept); guarded by synchronizing on the list. */
public final class MessagePool {
    public static final List<PooledMessage> pool = new ArrayList<>();

    private MessagePool() {}
}
