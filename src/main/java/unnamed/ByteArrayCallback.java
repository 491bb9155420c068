/*
 * Routes replies into the stored task source. A byte array or a bare status goes through
 * Checks.completeWith, with null as the value for a bare status. An empty result hands a new
 * EmptyResult to the task source's c method.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ByteArrayCallback extends ResultCallbackBase {

  final TaskCompletionSource callback;

  public ByteArrayCallback(TaskCompletionSource callback) {
    this.callback = callback;
  }

  @Override
  public void onBytes(Status status, byte[] bytes) {
    Checks.completeWith(status, bytes, callback);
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
