package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends StatusCallbackBase {
    final TaskCompletionSource completer;

    public StatusCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onStatus(Status status) {
        // Completes from the status alone. There is no result value, so null is passed.
        ParcelHelper.completeTask(status, null, this.completer);
    }
}
