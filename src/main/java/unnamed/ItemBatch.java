/*
 * A mutable list of holders, created empty with each batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A batch of {@link ItemHolder}s processed together. */
public final class ItemBatch {
    public final List<ItemHolder> items = new ArrayList<>();
}
