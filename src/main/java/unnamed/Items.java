/*
 * A plain mutable list of items, and the second constructor copies an existing collection into a
 * new batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A mutable batch of items, copied into an immutable list by its consumers. */
public class Items extends ArrayList<Object> {
    public Items() {
    }

    public Items(Collection<?> items) {
        super(items);
    }
}
