/*
 * Mutable builder whose public fields callers set directly or through two setters; build passes
 * them to a new EventRecord.
 */
package unnamed;

import java.util.List;

/** Builder of {@link EventRecord}: ids, entries, extra, count/status and source kind. */
public final class EventRecordBuilder {
    public Integer primaryId;
    public Long secondaryId;
    public AidSetFactory entries;
    public Object extra;
    public int count;
    public Object kind;
    public Object eventId;
    public int status;
    public Object stopwatch;
    /** The record being copied on write, if any. */
    public EventRecord instance;

    /** The argument is an unused marker kept by the callers. */
    public EventRecordBuilder(Object unused) {}

    public void setEntries(List entries) {
        this.entries = AidSetFactory.copyOf(entries);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public EventRecord build() {
        // The count slot depends on eventId: with no event id it takes count, otherwise status.
        // Example: count 3, status 7 and a null eventId give 3. extra and kind must be a
        // RecordExtra and a ContactSource, or null, or the casts throw.
        return new EventRecord(primaryId, entries, secondaryId, (RecordExtra) extra,
                eventId == null ? count : status, (ContactSource) kind);
    }
}
