/*
 * Plain holder of a task scope and a scheduler, fixed at construction; it runs no work itself.
 */
package unnamed;

/**
 * A session whose work runs in its own task scope (as coroutines launched by
 * {@link ComponentResolver#launchFuture}) or on its scheduler.
 */
public final class ScopedSession {
    public final TaskScope scope;
    public final Scheduler scheduler;

    public ScopedSession(TaskScope scope, Scheduler scheduler) {
        this.scope = scope;
        this.scheduler = scheduler;
    }
}
