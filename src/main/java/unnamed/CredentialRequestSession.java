package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class CredentialRequestSession extends CredentialRequestBase {
    /** The callback to notify the result. */
    public CredentialCallback callback;
    /** The executor to run the callback. */
    public Executor executor;
    /** The cancellation signal for the operation. */
    public CancellationSignal cancellationSignal;
    /** A weak reference to the caller's context. */
    public final WeakReference contextRef;

    public CredentialRequestSession(Context context, byte[] unused) {
        contextRef = new WeakReference<>(context);
        Handler handler = new Handler(Looper.getMainLooper());
        new CredentialHandlerLegacy(this, handler);
    }

    /**
     * Only execute() sets this field. Reading it earlier goes to
     * LateinitChecks.throwUninitialized.
     */
    public final CredentialCallback getCallback() {
        CredentialCallback cb = callback;
        if (cb != null) {
            return cb;
        }
        LateinitChecks.throwUninitialized("callback");
        return null;
    }

    public final Executor getExecutor() {
        Executor exec = executor;
        if (exec != null) {
            return exec;
        }
        LateinitChecks.throwUninitialized("executor");
        return null;
    }

    public final void execute(CredentialRequest request, CredentialCallback callback, Executor executor, CancellationSignal cancellationSignal) {
        this.cancellationSignal = cancellationSignal;
        this.callback = callback;
        this.executor = executor;

        // Returns without invoking the callback if the operation is already canceled or the
        // caller's context has been collected. The fields above are still set.
        if (CredentialUtils.isCanceled(cancellationSignal) || (Context) contextRef.get() == null) {
            return;
        }

        try {
            Object payload = request.payload;
            // Only a single option is accepted. Any other count, including zero, becomes a
            // GetCredentialException2, which the catch below delivers.
            if (((Collection) payload).size() == 1) {
                Object option = ((List) payload).get(0);
                option.getClass();
                SignInOption signInOption = (SignInOption) option;
                throw null;
            }
            throw new GetCredentialException2("GetSignInWithGoogleOption cannot be combined with other options.");
        } catch (RuntimeException ex) {
            // Case 1 posts the error to the executor stored above, so it has to be set before this
            // point. The single option's sign-in cannot start here; its failure goes there too.
            CallbackInvoker invoker = new CallbackInvoker(this, ex, 1);
            CredentialUtils.dispatch(cancellationSignal, invoker);
        }
    }

    public CredentialRequestSession(Context context) {
        contextRef = new WeakReference<>(context);
        Handler handler = new Handler(Looper.getMainLooper());
        new CredentialHandler(this, handler);
    }
}
