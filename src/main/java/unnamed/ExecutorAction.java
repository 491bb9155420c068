/*
 * Bundles either a credential result or error delivery, or a network-callback unregistration, as a
 * NoArgFunction chosen by caseId. Credential branches wrap the stored objects in a TaskRunnable
 * with its own tag and hand it to an executor, so the callback runs there rather than on the
 * caller's thread.
 */
package unnamed;

import android.net.ConnectivityManager;

import java.util.concurrent.Executor;

public final class ExecutorAction implements NoArgFunction {
    private final int caseId;
    public final Object owner;
    public final Object callback;
    public final Object request;

    public ExecutorAction(CredentialSession owner, CredentialCallback callback, CredentialResponse request, int tag) {
        this.caseId = tag;
        this.owner = owner;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                ((CredentialSession) owner).getMainExecutor().execute(new TaskRunnable(callback, request, 0, null));
                return UnitValue.INSTANCE;
            case 1:
                ((CredentialSession) owner).getMainExecutor().execute(new TaskRunnable(request, callback, 2));
                return UnitValue.INSTANCE;
            case 2: {
                Executor exec = ((CredentialSession) owner).executor;
                // An unset executor is reported by name through LateinitChecks before any task is
                // built.
                if (exec == null) {
                    LateinitChecks.throwUninitialized("executor");
                    exec = null;
                }
                exec.execute(new TaskRunnable(request, callback, 5));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Executor exec = ((CredentialSession) owner).executor;
                if (exec == null) {
                    LateinitChecks.throwUninitialized("executor");
                    exec = null;
                }
                exec.execute(new TaskRunnable(callback, request, 3, null));
                return UnitValue.INSTANCE;
            }
            case 4:
                ((Executor) owner).execute(new TaskRunnable(request, callback, 6));
                return UnitValue.INSTANCE;
            default:
                // Unregistration runs only while the owner is marked registered, with
                // ensureBackground checked first; the flag is not cleared here.
                if (((RegistrationState) owner).registered) {
                    ThreadUtils.ensureBackground();
                    String tagV = NetworkLogs.tag;
                    ((ConnectivityManager) request).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) callback);
                }
                return UnitValue.INSTANCE;
        }
    }

    public ExecutorAction(Object owner, Object request, Object callback, int tag) {
        this.caseId = tag;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }
}
