/*
 * Adds a values() view to a plain Collection type.
 */
package unnamed;

import java.util.Collection;

/** A collection view of a multimap, whose {@link #values()} holds every value of every key. */
public interface MultimapView extends Collection {
    Collection values();
}
