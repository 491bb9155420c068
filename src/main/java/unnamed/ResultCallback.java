package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Forwards the outcome of a future to a Flutter method channel result. */
final class ResultCallback implements FutureCallback {
  final MethodChannel.Result result;

  public ResultCallback(MethodChannel.Result result) {
    this.result = result;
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
