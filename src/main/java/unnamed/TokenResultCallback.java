/*
 * Passes each token result, with its status and the task source stored at construction, to
 * Checks.completeWith; no other reply method is overridden.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TokenResultCallback extends ResultCallbackBase {

  final TaskCompletionSource completer;

  public TokenResultCallback(TaskCompletionSource completer) {
    this.completer = completer;
  }

  @Override
  public void onTokenResult(Status status, TokenResult tokenResult) {
    Checks.completeWith(status, tokenResult, this.completer);
  }
}
