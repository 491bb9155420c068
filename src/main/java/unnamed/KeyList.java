/*
 * A list of keyset keys that can be frozen. After makeImmutable, add(KeyProto) throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The keys of a keyset; a shared list is frozen and must be copied before adding. */
public final class KeyList extends ArrayList<KeyProto> {
    private boolean modifiable = true;

    public KeyList() {
    }

    public KeyList(Collection<KeyProto> keys) {
        super(keys);
    }

    public boolean isModifiable() {
        return modifiable;
    }

    /** Freezes the list. */
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean add(KeyProto key) {
        // Freezing is one-way, since no method sets the flag back to true.
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(key);
    }
}
