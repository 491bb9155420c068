/*
 * Bundles the two executors a credential request uses: one assigned by the caller and one that
 * runs work on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * A credential request's session: the caller's executor for the result callbacks and the main
 * thread's executor for work that must run on the UI thread.
 */
public final class CredentialSession {
    /**
     * This is public and stays null until a caller assigns it.
     */
    public Executor executor;
    /**
     * The handler is bound to the main looper explicitly, so a session can be built on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Posts each task to the main thread. */
    public Executor getMainExecutor() {
        // Tasks sent through this executor run on the main thread in the order they were posted.
        return mainHandler::post;
    }
}
