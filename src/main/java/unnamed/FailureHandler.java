/*
 * Routes a failed asynchronous task to the reaction chosen by the integer code given at
 * construction, treating the stored target as the object that code expects. Most codes report the
 * exception to a Flutter `MethodChannel.Result` as an error with a fixed code string and a message
 * prefix. The other codes log a warning, pass the exception to an `AsyncRunner`, cache or reply a
 * zero value, advance a task queue, or report on an `EventChannel` sink. The target is cast only
 * when a failure arrives, so a code paired with the wrong target type only fails then, with a
 * `ClassCastException`.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

public final class FailureHandler implements FailureListener {
  /**
   * Selects the switch branch and is never checked. Values 0 to 17 have their own cases, and any
   * other value falls to the default branch, which expects an event sink as the target.
   */
  private final int type;
  /**
   * Its runtime type must match what the branch for `type` casts it to: a result, callback,
   * runner, queued task, plugin or event sink.
   */
  public final Object target;

  public FailureHandler(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onFailure(Exception e) {
    int type = this.type;
    // A single boxed zero is shared by cases 16 and 17: the reply value in one and the cached
    // compliance result in the other.
    Integer zero = 0;
    QueuedTask next = null;
    switch (type) {
      case 0: {
        // `String.valueOf` turns a null exception message into the text "null", because `concat`
        // would throw on a null argument.
        String message = String.valueOf(e.getMessage());
        ((MethodChannel.Result) this.target).error("errorAborted", "appIndex.remove() failed:".concat(message), null);
        return;
      }
      case 1: {
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        ((LocationErrorCallback) this.target).onError(2);
        return;
      }
      case 2: {
        String message = String.valueOf(e.getMessage());
        ((MethodChannel.Result) this.target).error("errorAborted", "appIndex.removeAll() failed:".concat(message), null);
        return;
      }
      case 3: {
        String message = String.valueOf(e.getMessage());
        ((MethodChannel.Result) this.target).error("errorAborted", "appIndex.update() failed: ".concat(message), null);
        return;
      }
      case 4: {
        String message = String.valueOf(e.getMessage());
        ((MethodChannel.Result) this.target).error("errorNotFound", "searchQueriesClient.getDocuments() failed:".concat(message), null);
        return;
      }
      case 5: {
        String message = String.valueOf(e.getMessage());
        ((MethodChannel.Result) this.target).error("errorAborted", "appIndex.removeTypes() failed: ".concat(message), null);
        return;
      }
      case 6: {
        String message = String.valueOf(e.getMessage());
        ((MethodChannel.Result) this.target).error("errorAborted", "appIndex.removeTypes() failed:".concat(message), null);
        return;
      }
      case 7: {
        String message = String.valueOf(e.getMessage());
        ((MethodChannel.Result) this.target).error("errorAborted", "searchQueriesClient.query failed: ".concat(message), null);
        return;
      }
      case 8: {
        // Unlike the other result cases, this one passes the exception itself as the error details
        // and leaves a null message as it is.
        String message = e.getMessage();
        ((MethodChannel.Result) this.target).error("clientTokenError", message, e);
        return;
      }
      case 9: {
        ((LogBuilder) ((LogBuilder) PaymentsPlugin.logger.atSevere().with(LogKeys.TAG, "flutter")).atSite("com/google/android/flutter/plugins/payments/PaymentsListener", "getIsReadyToPay", 987, "PaymentsListener.java")).log("newIsReadyToPay returns a failure.");
        String message = e.getMessage();
        ((MethodChannel.Result) this.target).error("isReadyToPayError", message, null);
        return;
      }
      case 10: {
        ((AsyncRunner) this.target).setException(e);
        return;
      }
      case 11: {
        boolean bypassAsyncLinkFailureInTest = PhenotypeTestConfig.bypassAsyncLinkFailureInTest;
        // `%s` formats the target with its `toString`; only a warning is logged and no callback is
        // informed.
        Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", this.target, e));
        return;
      }
      case 12: {
        boolean bypassAsyncLinkFailureInTest = PhenotypeTestConfig.bypassAsyncLinkFailureInTest;
        Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", this.target, e));
        return;
      }
      case 13: {
        Object target = this.target;
        QueuedTask owner = (QueuedTask) target;
        // Drop this task from the head of its queue and pick up the next one
        synchronized (((TaskQueue) owner.queue).pending) {
          if (((TaskQueue) ((QueuedTask) target).queue).pending.peek() == target) {
            ((TaskQueue) ((QueuedTask) target).queue).pending.remove();
            TaskQueue owner2 = (TaskQueue) ((QueuedTask) target).queue;
            owner2.inFlight = 0;
            next = (QueuedTask) owner2.pending.peek();
          }
        }
        ((AsyncRunner) owner.callback).setException(e);
        // With no task waiting, `break` leaves the switch and the method ends.
        if (next == null) break;
        next.start();
        return;
      }
      case 14: {
        String message = e.getMessage();
        ((MethodChannel.Result) this.target).error("verifiedPhoneNumbersError", message, null);
        return;
      }
      case 15: {
        String message = e.getMessage();
        ((MethodChannel.Result) this.target).error("getIidTokenError", message, null);
        return;
      }
      case 16:
        ((MethodChannel.Result) this.target).success(zero);
        return;
      case 17:
        ((LogBuilder) ((LogBuilder) GmsCompliancePlugin.LOGGER.atSevere()).atSite("com/google/nbu/paisa/flutter/plugins/gmscompliance/GmsCompliancePlugin", "checkDeviceCompliant", 99, "GmsCompliancePlugin.java")).log("Failed to get device compliance result.");
        ((GmsCompliancePlugin) this.target).cachedComplianceResult = zero;
        return;
      default:
        ((EventChannel.EventSink) this.target).error("startSmsRetrieverError", "Can't start sms retriever", null);
        return;
    }
  }
}
