/*
 * Adds only a public constructor, which passes the wrapped executor straight to
 * SchedulerExecutorService, so all behaviour comes from that base class.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor a Populous plugin base runs its work on: an {@link java.util.concurrent.ExecutorService}
 * view of a plain {@link Executor}. Shutting it down only stops it taking new work; the wrapped
 * executor itself is not stopped.
 */
public class PluginExecutor extends SchedulerExecutorService {
    public PluginExecutor(Executor delegate) {
        super(delegate);
    }
}
