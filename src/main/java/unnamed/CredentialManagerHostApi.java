/*
 * Bridges one channel call to the platform credential manager as a suspending function.
 * getCredential runs as a two-state machine kept in a CredentialContinuation. At label 0 it builds
 * the request and hands the provider a callback; at label 1 it reads the stored answer and returns
 * the credential's JSON string.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.Collections;
import java.util.List;

/**
 * The host side of the credential manager channel ({@link CredentialManagerApi}) for a
 * {@link CredentialManagerPlugin}: getCredential asks the platform's credential manager
 * ({@link CredentialManagerProvider}, on the plugin's activity, else its context) for a digital
 * credential matching the request JSON and returns the credential's JSON. It suspends until the
 * provider answers; {@link CredentialContinuation} resumes it.
 */
public final class CredentialManagerHostApi {
    private final CredentialManagerPlugin plugin;

    public CredentialManagerHostApi(CredentialManagerPlugin plugin) {
        this.plugin = plugin;
    }

    public Object getCredential(Object request, sga completion) {
        CredentialContinuation call;
        // A continuation that comes back with its top label bit set is this same call being
        // resumed, so the bit is cleared and the saved state reused. Anything else starts a fresh
        // state around the caller's completion.
        if (completion instanceof CredentialContinuation && (((CredentialContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            call = (CredentialContinuation) completion;
            call.label &= Integer.MAX_VALUE;
        } else {
            call = new CredentialContinuation(this, completion);
        }
        Object response;
        // Label 0 is the first entry, which issues the request. On any later entry the provider's
        // answer is already stored in result.
        if (call.label == 0) {
            call.label = 1;
            // Prefers the plugin's activity and falls back to its context when no activity is
            // attached.
            Context context = plugin.activity != null ? plugin.activity : plugin.context;
            sli answer = new sli(call, 1);
            // The request holds a single option built from the JSON string. The answer arrives
            // through the sli bound to this continuation.
            new CredentialManagerProvider(context).onGetCredential(context,
                    new CredentialRequest(Collections.singletonList(new DigitalCredentialOption((String) request))),
                    new CancellationSignal(), CredentialExecutor.DIRECT_EXECUTOR, new ContinuationCredentialCallback(answer));
            // When the callback has already delivered, i() gives the answer at once. Otherwise the
            // call suspends and later re-enters with label 1.
            response = answer.i();
            if (response == sli.SUSPENDED) {
                return sgi.COROUTINE_SUSPENDED;
            }
        } else {
            response = call.result;
            // A failure stored in result is rethrown here instead of being read as a response.
            CoroutineResults.throwOnFailure(response);
        }
        // Only the first element of the answer's payload list is used. It must be a
        // JsonCredential, or the cast throws ClassCastException.
        return ((JsonCredential) ((List) ((CredentialRequest) response).payload).get(0)).credentialJson;
    }
}
