/*
 * Holds a list of keys, stored by reference exactly as given; the list is neither copied nor
 * checked.
 */
package unnamed;

import java.util.List;

/** Data exported for a feedback report: the keys it contains. */
public final class ExportedData {
    public final List<Object> keys;

    public ExportedData(List<Object> keys) {
        this.keys = keys;
    }
}
