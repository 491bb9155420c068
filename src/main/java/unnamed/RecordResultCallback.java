/*
 * Completes the held task from a record reply, using the reply's result field as the task result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class RecordResultCallback extends StatusCallbackBase {
    final TaskCompletionSource completer;

    public RecordResultCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onRecordResult(Status status, RecordResponse recordResponse) {
        // recordResponse must not be null, because its field is read before completeTask runs.
        ParcelHelper.completeTask(status, recordResponse.result, this.completer);
    }
}
