/*
 * Answers a Chromium is-ready-to-pay query from a Flutter method result, or from a timeout. The
 * constructor starts a Timer whose ReadyToPayTimeoutTask calls respond(true) after 350 ms. Only
 * the first call to respond reaches the callback, so a late Dart answer after the timeout is
 * dropped. Error and not-implemented results are not forwarded; they throw IllegalStateException
 * instead.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import com.google.nbu.paisa.flutter.plugins.webpayment.WebPaymentService;

import io.flutter.plugin.common.MethodChannel;

import java.util.Timer;

public final class IsReadyToPayResult implements MethodChannel.Result
{
    private boolean responded = false;
    private final ChromiumReadyToPayCallbackStub callback;

    public IsReadyToPayResult(ChromiumReadyToPayCallbackStub callback) {
        this.callback = callback;

        Timer timer = new Timer();
        timer.schedule(new ReadyToPayTimeoutTask(this), 350L);
    }

    public void respond(boolean ready) {
        try {
            // The responded flag is set before the callback is invoked. If the callback throws
            // RemoteException, the answer still counts as given and is only logged.
            if (!responded) {
                responded = true;
                callback.handleIsReadyToPay(ready);
            }
        } catch (RemoteException exception) {
            JRPC_METHOD_EXIST.logWithCause(WebPaymentService.logger.atSevere(), "Error handling IS_READY_TO_PAY request.",
                    "com/google/nbu/paisa/flutter/plugins/webpayment/WebPaymentService$IsReadyToPayResult",
                    "respondReadyToPay", '\u00fc', "WebPaymentService.java", exception);
        }
    }

    @Override
    public void success(Object result) {
        // A null result is treated as not ready. Otherwise the result is unboxed as a Boolean.
        respond(result != null && (Boolean) result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        throw new IllegalStateException("isReadyToPay calls must succeed");
    }

    @Override
    public void notImplemented() {
        throw new IllegalStateException("isReadyToPay must be implemented");
    }
}
