/*
 * Base class for lookup results. It holds the matched contact methods and optional details, and
 * subclasses decide how to build a ResultItem.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One person found by a lookup: the contact methods that matched and optional details. Concrete
 * entries know how to turn themselves into a result item.
 */
public abstract class LookupEntry {
    /**
     * Starts as the shared immutable empty list, so callers must replace it rather than add to it.
     */
    public List matches = Collections.emptyList();
    /**
     * Stays null unless it is set.
     */
    public EntryDetails details;

    /** The result item of this entry. */
    public abstract ResultItem toResultItem(Object query, Object metadata, boolean fromCache);
}
