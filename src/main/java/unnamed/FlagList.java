/*
 * Mutable, unsynchronized list of Item that starts empty; callers add to and read it directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Cached people items to store as flag entries (CaseRunnable case 19 turns each into entries). */
public final class FlagList {
    public final List<Item> items = new ArrayList<>();
}
