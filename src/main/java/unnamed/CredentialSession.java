package unnamed;

import java.util.concurrent.Executor;

/** State and operations used by CallbackInvoker, ExecutorAction. */
public final class CredentialSession {
    public Executor executor;

    public Object getMainExecutor() {
        return null;
    }
}
