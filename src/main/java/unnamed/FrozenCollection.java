package unnamed;

import java.util.Collection;

/** A collection that can be made unmodifiable in place. */
public interface FrozenCollection extends Collection {
    /** Makes the collection unmodifiable from now on. */
    void freeze();
}
