package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Forwards the outcome of a future, or the value of a task that succeeded, to a Flutter method
 * channel result. {@code kind} names the call it answers (0 when made without one; 1 a GrowthKit
 * log call, 14 the verified phone numbers request; 6 to 8 the in-app update info requests, made
 * with a pigeon result instead); each forwards the value as it is.
 */
final class ResultCallback implements FutureCallback, SuccessListener {
  final MethodChannel.Result result;
  final ResultCallback5 pigeonResult;
  final int kind;

  public ResultCallback(MethodChannel.Result result) {
    this(result, 0);
  }

  public ResultCallback(MethodChannel.Result result, int kind) {
    this.result = result;
    this.pigeonResult = null;
    this.kind = kind;
  }

  public ResultCallback(ResultCallback5 pigeonResult, int kind) {
    this.result = null;
    this.pigeonResult = pigeonResult;
    this.kind = kind;
  }

  @Override
  public final void onSuccess(Object obj) {
    if (pigeonResult == null) {
      result.success(obj);
      return;
    }
    pigeonResult.onSuccess(obj);
  }

  @Override
  public final void onFailure(Throwable t) {
    if (pigeonResult != null) {
      pigeonResult.onFailure(t);
      return;
    }
    // Failures reach Dart as error code "exception", with the throwable's message and the
    // throwable as details.
    result.error("exception", t.getMessage(), t);
  }
}
