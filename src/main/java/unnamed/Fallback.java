/*
 * run acts only when kind is 4; every other kind does nothing when it runs.
 */
package unnamed;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

/**
 * Work posted to the main thread after a task, chosen by kind. Kind 4 tells the notification
 * executor service that one of its tasks finished, so it stops once nothing is left.
 */
public final class Fallback implements Runnable {
    private final Object target;
    private final int kind;

    public Fallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            // For kind 4, target must be a GnpExecutorApiService, or this cast throws
            // ClassCastException.
            GnpExecutorApiService service = (GnpExecutorApiService) target;
            // c is lowered before a() is called, so a() sees the count that already excludes this
            // finished task.
            service.c--;
            service.a();
        }
    }
}
