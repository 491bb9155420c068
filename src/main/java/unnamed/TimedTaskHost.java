/*
 * An immutable pair of an executor and a shared state object, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Where timed tasks run and the state they share. */
public final class TimedTaskHost {
    public final Executor executor;
    public final Object state;

    public TimedTaskHost(Executor executor, Object state) {
        this.executor = executor;
        this.state = state;
    }
}
