/*
 * The raw set is wrapped by Collections.synchronizedSet, so single add, remove and contains calls
 * lock it, but iterating requires holding the set's own monitor.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Paths of the database files already opened by some open helper. */
public final class OpenedPaths {
    public final Set paths = Collections.synchronizedSet(new HashSet());
}
