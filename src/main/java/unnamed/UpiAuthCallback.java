/*
 * Acts as an nxu callback, b for results and a for throwables, in two modes set by caseId: 0
 * answers a Flutter MethodChannel.Result, logging primary and using secondary as error code, while
 * any other value forwards the outcome to an iqg and, for a cancelled future, calls k on the frw
 * reachable from target.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutionException;

public final class UpiAuthCallback implements nxu {

  private final int caseId;

  final Object target;
  final Object primary;
  final Object secondary;

  public UpiAuthCallback(iqg taskCompletionSource, nyj future, frw cancellationSource, int i) {
    this.caseId = i;
    this.secondary = taskCompletionSource;
    this.primary = future;
    this.target = cancellationSource;
  }

  public UpiAuthCallback(MethodChannel.Result result, String logArgument, String errorCode, int i) {
    this.caseId = i;
    this.target = result;
    this.primary = logArgument;
    this.secondary = errorCode;
  }

  @Override
  public final void b(Object result) {
    if (caseId != 0) {
      iqg taskCompletionSource = (iqg) secondary;
      taskCompletionSource.b(result);
      return;
    }
    ((MethodChannel.Result) target).success(result);
  }

  @Override
  public final void a(Throwable th) {
    if (caseId != 0) {
      // The cancellation check runs first, so a cancelled future never reaches the iqg as a
      // failure.
      if (((nyj) primary).isCancelled()) {
        ((frw) ((frw) target).a).k();
        return;
      }
      // Throwables that are not Exceptions, such as Errors, are wrapped in ExecutionException,
      // since iqg.a takes an Exception.
      if (th instanceof Exception) {
        ((iqg) secondary).a((Exception) th);
        return;
      } else {
        ((iqg) secondary).a(new ExecutionException(th));
        return;
      }
    } else if (th instanceof DeviceNotSupportedException) {
      // A DeviceNotSupportedException gets the fixed code "errorIsWalletSupported" instead of
      // secondary.
      nnl logApi = UpiAuthPlugin.LOG.b();
      String string = "Device not supported.";
      ActivityContextProvider.logWithCause(logApi, string, "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin$1", "onFailure", '\u02a9', "UpiAuthPlugin.java", th);
      ((MethodChannel.Result) target).error("errorIsWalletSupported", th.getMessage(), th.toString());
      return;
    } else {
      nnl causeApi = UpiAuthPlugin.LOG.b().h(th);
      String str = "com/google/nbu/paisa/flutter/plugins/upi/UpiAuthPlugin$1";
      causeApi.i(str, "onFailure", 686, "UpiAuthPlugin.java").u("%s", primary);
      ((MethodChannel.Result) target).error((String) secondary, th.getMessage(), th.toString());
      return;
    }
  }
}
