/*
 * Turns the three MethodChannel.Result callbacks into a MethodOutcome set on one ResultFuture:
 * success becomes status 3 with the value, error becomes status 2 wrapping code, message and
 * details, and notImplemented sets the shared status-1 constant.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** A {@link MethodChannel.Result} that completes a future with the method's outcome. */
final class MethodOutcomeResult implements MethodChannel.Result {

    public MethodOutcomeResult() {
      // The future exists from construction, so whichever callback arrives first has something to
      // complete.
      this.future = new ResultFuture(0);
    }

    public final ResultFuture future;

    @Override
    public void success(Object result) {
        this.future.set(new MethodOutcome(3, result, null));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        final MethodErrorDetails errorIntent = new MethodErrorDetails(
                errorCode,
                errorMessage,
                errorDetails
        );
        final MethodOutcome created = new MethodOutcome(2, null,
                        errorIntent
                );
        this.future.set(created);
    }

    @Override
    public void notImplemented() {
      this.future.set(MethodOutcome.NOT_IMPLEMENTED);
    }
}
