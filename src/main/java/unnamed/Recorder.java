/*
 * Appends values under the instance lock and hands out copies, so a list already returned never
 * changes afterward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records values in order. */
public final class Recorder {
    private final List<Object> records = new ArrayList<>();

    public synchronized void record(Object value) {
        records.add(value);
    }

    public synchronized List<Object> getRecords() {
        return new ArrayList<>(records);
    }
}
