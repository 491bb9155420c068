/*
 * Passes a boolean reply, boxed, together with its status and the stored task source, to
 * Checks.completeWith.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class BooleanResultCallback extends ResultCallbackBase {
  final TaskCompletionSource callback;

  public BooleanResultCallback(TaskCompletionSource callback) {
    this.callback = callback;
  }

  @Override
  public void onBooleanResult(Status status, boolean result) {
    Checks.completeWith(status, result, callback);
  }
}
