/*
 * Middle step of a record submission. It takes the gate's Boolean: false returns nyf.a without
 * writing anything. True writes one EventEntry per batch item, carrying the event name, the item
 * payload, the batch's event code and a timestamp, through the EventWriter from owner.loaderB.
 */
package unnamed;

import j$.time.Instant;

import java.util.List;

public final class EventRecordFunction implements nwn {
    public final TaskSubmitterImpl owner;
    public final RecordBatch records;
    public final String eventName;

    public EventRecordFunction(TaskSubmitterImpl owner, RecordBatch records, String eventName) {
        this.owner = owner;
        this.records = records;
        this.eventName = eventName;
    }

    @Override
    public final nyj a(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        if (!enabled) {
            return nyf.a;
        }
        RecordBatch batch = this.records;
        ngs pairs = new ngs(4);
        // Read once, so every entry in the batch carries the same timestamp.
        long time = Instant.now().toEpochMilli();
        List<RecordItem> items = batch.d;
        for (RecordItem item : items) {
            qkv payload = item.b;
            // The code comes from the batch, so all entries share it; a number with no matching
            // EventCode becomes UNKNOWN.
            EventCode code = EventCode.fromNumber(batch.c);
            if (code == null) {
                code = EventCode.UNKNOWN;
            }
            String name = this.eventName;
            ngx aids = ngx.n(payload);
            pairs.h(new EventEntry(name, aids, code, time));
        }
        qzq target = this.owner.loaderB;
        return ((EventWriter) target.a()).write(pairs.g());
    }
}
