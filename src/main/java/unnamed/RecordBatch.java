/*
 * A plain mutable holder; d starts as an empty ArrayList, so items can be added without a null
 * check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A batch of event records to write: {@link #c} is the event code number, {@link #d} the items. */
public final class RecordBatch {
    public int c;
    public List<RecordItem> d = new ArrayList<>();
}
