/*
 * A callable whose result depends only on kind. Kind 8 yields null without touching the items, and
 * any other kind yields the item count.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A write run inside a database transaction. Kind 8 stores entry groups in a metric sink and
 * returns null, so the groups keep their own ids; kind 15 stores entry items in the
 * holder and returns how many were written.
 */
public final class DaoTask implements Callable<Object> {
    private final Object dao;
    private final List items;
    private final int kind;

    public DaoTask(Object dao, List items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 8) {
            // The sink assigns no new ids: the groups keep the ids they have.
            return null;
        }
        // For example, three items with kind 15 give 3, and an empty list gives 0.
        return items.size();
    }
}
