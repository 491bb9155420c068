/*
 * Executor whose behaviour is chosen by an integer kind. Kind 1 starts a new thread for each
 * runnable, kinds 2 and 3 drop the runnable without running it, and every other value runs it on
 * the calling thread. DIRECT_EXECUTOR uses kind 0.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CredentialExecutor implements Executor {
    public static final CredentialExecutor DIRECT_EXECUTOR = new CredentialExecutor(0);

    // Selects how a runnable is executed.
    private final int kind;

    public CredentialExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                break;
            case 1:
                new Thread(runnable).start();
                break;
            case 2:
            // Runnables given to these kinds are discarded, so nothing waiting on them ever sees
            // them run.
            case 3:
                break;
            case 4:
                runnable.run();
                break;
            case 5:
                runnable.run();
                break;
            case 6:
                runnable.run();
                break;
            case 7:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
