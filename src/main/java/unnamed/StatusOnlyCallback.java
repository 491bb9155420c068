/*
 * Overrides only onStatus, passing each status, a null value and the stored task source to
 * Checks.completeWith.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusOnlyCallback extends ResultCallbackBase {

  final TaskCompletionSource completer;

  public StatusOnlyCallback(TaskCompletionSource completer) {
    this.completer = completer;
  }

  @Override
  public void onStatus(Status status) {
    Checks.completeWith(status, null, completer);
  }
}
