/*
 * Abstract account helper: subclasses implement invoke for named operations. Follow-up work goes
 * through the Scheduler that executor supplies, fetched each time it is needed.
 */
package unnamed;

import java.util.function.Supplier;

/** Account helper of the SSO plugin: runs named account operations and schedules follow-up work. */
public abstract class AuthContext {
    /** Supplies the scheduler of follow-up work. */
    public final Supplier<Scheduler> executor;

    protected AuthContext(Supplier<Scheduler> executor) {
        this.executor = executor;
    }

    public abstract void invoke(String operation, SignOutResult result);

    /** Schedules work. */
    public interface Scheduler {
        void schedule(Runnable work);
    }
}
