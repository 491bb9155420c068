/*
 * Final step of a record submission. It reads the gate future's Boolean again. False returns a
 * completed SuccessOutcome holding a SkippedOperation; true processes the batch through the
 * AccountTaskHandler from owner.taskFactory.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureCheckFunction implements nwn {
    public final TaskSubmitterImpl owner;
    public final nyj future;
    public final RecordBatch records;
    public final String eventName;

    public FutureCheckFunction(TaskSubmitterImpl owner, nyj future, RecordBatch records, String eventName) {
        this.owner = owner;
        this.future = future;
        this.records = records;
        this.eventName = eventName;
    }

    @Override
    public final nyj a(Object value) throws Exception {
        Void unused = (Void) value;
        Future handle = this.future;
        // This step runs after the gate in the chain, so the gate must be finished here; otherwise
        // checkState fails and names the future in its message.
        Preconditions2.checkState(handle.isDone(), "Future was expected to be done: %s", handle);
        boolean result = ((Boolean) ActivityContextProvider.getDone(handle)).booleanValue();
        if (!result) {
            SuccessOutcome failed = new SuccessOutcome(new SkippedOperation(null));
            return new nyf(failed);
        }
        AccountTaskHandler handler = (AccountTaskHandler) this.owner.taskFactory.a();
        RecordBatch payload = this.records;
        return handler.processRecords(payload, this.eventName);
    }
}
