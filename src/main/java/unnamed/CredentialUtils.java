/*
 * Runs request callbacks only while the request's cancellation signal is not cancelled; a null
 * signal counts as not cancelled.
 */
package unnamed;

import android.os.CancellationSignal;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Credential request callbacks that are skipped once the caller cancelled the request. */
public final class CredentialUtils {
    private CredentialUtils() {}

    public static boolean isCanceled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }

    /**
     * Runs the callback unless the request was cancelled. The callback is a Runnable or one of the
     * app's no-argument function types (its public no-argument invoke method).
     */
    public static void dispatch(CancellationSignal signal, Object callback) {
        // Cancellation is checked once, before the callback runs. A cancel that arrives during the
        // callback is not seen.
        if (isCanceled(signal)) {
            return;
        }
        // A Runnable runs directly, without reflection.
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
            return;
        }
        // A null callback passes the Runnable check and throws NullPointerException at getClass.
        try {
            // getMethod finds only a public no-argument invoke, inherited ones included. Without
            // one, NoSuchMethodException becomes the IllegalArgumentException below.
            Method invoke = callback.getClass().getMethod("invoke");
            invoke.invoke(callback);
        } catch (InvocationTargetException e) {
            // The reflection wrapper is unwrapped so callers see the callback's own exception.
            // Checked exceptions are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a callback: " + callback, e);
        }
    }

    /**
     * Behaves exactly like dispatch, with the same cancellation check.
     */
    public static void dispatchResult(CancellationSignal signal, Object callback) {
        dispatch(signal, callback);
    }
}
