/*
 * Settles the stored task from status-only replies. A status goes through Checks.completeWith with
 * a null value, and an empty result passes a new EmptyResult to c.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCompletionCallback extends ResultCallbackBase {

  final TaskCompletionSource callback;

  public StatusCompletionCallback(TaskCompletionSource callback) {
    this.callback = callback;
  }

  @Override
  public void onStatus(Status status) {
    Checks.completeWith(status, null, callback);
  }

  @Override
  public void onEmptyResult() {
    callback.c(new EmptyResult());
  }
}
