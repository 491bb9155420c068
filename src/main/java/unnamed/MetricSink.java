/*
 * Records live in a copy-on-write list, so clear can run while another thread iterates; that
 * iterator keeps its own snapshot and sees no change.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects metric records for one store (a database, or the locale the metrics are taken under).
 * {@link #clear()} drops everything collected so far.
 */
public class MetricSink {
    /** The store the metrics belong to. */
    public final Object database;
    private final List<Object> records = new CopyOnWriteArrayList<>();

    public MetricSink(Object database) {
        this.database = database;
    }

    /** Drops all collected records. */
    public void clear() {
        records.clear();
    }
}
