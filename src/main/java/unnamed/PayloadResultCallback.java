/*
 * Delivers replies into the stored task source. A ProtoSafeParcelable or a bare status goes
 * through Checks.completeWith, with null as the value for a bare status. An empty result passes a
 * new EmptyResult to c.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.pay.ProtoSafeParcelable;

public final class PayloadResultCallback extends ResultCallbackBase {

  final TaskCompletionSource completer;

  public PayloadResultCallback(TaskCompletionSource completer) {
    this.completer = completer;
  }

  @Override
  public void onPayloadResult(Status status, ProtoSafeParcelable parcelable) {
    Checks.completeWith(status, parcelable, completer);
  }

  @Override
  public void onStatus(Status status) {
    Checks.completeWith(status, null, completer);
  }

  @Override
  public void onEmptyResult() {
    completer.c(new EmptyResult());
  }
}
