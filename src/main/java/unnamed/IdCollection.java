/*
 * Contract for any holder of ids that can expose them as a Collection.
 */
package unnamed;

import java.util.Collection;

/** A collection of ids. */
public interface IdCollection {
    Collection<?> asCollection();
}
