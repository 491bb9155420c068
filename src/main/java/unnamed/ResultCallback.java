package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Forwards the outcome of a future, or the value of a task that succeeded, to a Flutter method
 * channel result. {@code kind} names the call it answers (0 when made without one; 1 a GrowthKit
 * log call, 14 the verified phone numbers request); each forwards the value as it is.
 */
final class ResultCallback implements FutureCallback, SuccessListener {
  final MethodChannel.Result result;
  final int kind;

  public ResultCallback(MethodChannel.Result result) {
    this(result, 0);
  }

  public ResultCallback(MethodChannel.Result result, int kind) {
    this.result = result;
    this.kind = kind;
  }

  @Override
  public final void onSuccess(Object obj) {
    result.success(obj);
  }

  @Override
  public final void onFailure(Throwable t) {
    // Failures reach Dart as error code "exception", with the throwable's message and the
    // throwable as details.
    result.error("exception", t.getMessage(), t);
  }
}
