/*
 * Turns a Flutter method-call reply into a MethodOutcome stored in a PendingResult: success gives
 * status 3 with the value, error gives status 2 with code, message and details, and notImplemented
 * stores a shared constant.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

final class OutcomeResult implements MethodChannel.Result {

  public final PendingResult results = new PendingResult();

  public OutcomeResult() {}

  @Override
  public void success(Object resultValue) {
    MethodOutcome outcome =
        new MethodOutcome(/* status= */ 3, resultValue, /* errorDetails= */ null);

    results.set(outcome);
  }

  @Override
  public void error(String errorCode, String errorMessage, Object errorDetails) {
    MethodOutcome outcome =
        new MethodOutcome(
            /* status= */ 2,
            /* resultValue= */ null,
            new MethodErrorDetails(errorCode, errorMessage, errorDetails));

    results.set(outcome);
  }

  @Override
  public void notImplemented() {
    results.set(MethodOutcome.NOT_IMPLEMENTED);
  }
}
