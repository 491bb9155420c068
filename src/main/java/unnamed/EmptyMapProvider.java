/*
 * Supplies empty key and value maps; both getters return the same shared empty collection.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapProvider implements MapProvider, Injectable {
    @Override
    public final Map getKeys() {
        return EmptyCollections.EMPTY;
    }

    @Override
    public final Map getValues() {
        return EmptyCollections.EMPTY;
    }
}
