/*
 * Receives an address reply and passes its status, the address and the task source stored at
 * construction to Checks.completeWith.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class AddressResultCallback extends ResultCallbackBase {

  final TaskCompletionSource completer;

  public AddressResultCallback(TaskCompletionSource completer) {
    this.completer = completer;
  }

  @Override
  public void onAddressResult(Status status, AddressResult address) {
    Checks.completeWith(status, address, completer);
  }
}
