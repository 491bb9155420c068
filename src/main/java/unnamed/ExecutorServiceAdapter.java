/*
 * A thin subclass that only hands the delegate executor to the SchedulerExecutorService
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor service over a plain executor; see {@link SchedulerExecutorService}. */
public final class ExecutorServiceAdapter extends SchedulerExecutorService {
    public ExecutorServiceAdapter(Executor delegate) {
        super(delegate);
    }
}
