/*
 * get always returns Collections.emptyMap, an immutable map, whatever index was given.
 */
package unnamed;

import java.util.Collections;

/** Supplies one of the built-in default values by index; every index supplies the empty flag set. */
public final class IndexedSupplier implements FlagsProvider {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        return Collections.emptyMap();
    }
}
