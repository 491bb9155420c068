/*
 * Two constructors give two shapes: the scheduler form leaves client and argument null with kind
 * 0, and the client form leaves scheduler null. run only calls execute, which is empty here, so a
 * subclass overrides execute to give the task its work.
 */
package unnamed;

/**
 * Work of the measurement service client. A task made with a {@link Scheduler} is delayed work
 * that subclasses define in {@link #execute()}; a task made with a client and an argument is run
 * on the service by that client.
 */
public class ServiceTask implements Runnable {
    protected final Scheduler scheduler;
    protected final Object client;
    protected final Object argument;
    protected final int kind;

    /** A task run on the service by {@code client} with {@code argument}; {@code kind} tells which. */
    public ServiceTask(Object client, Object argument, int kind) {
        // scheduler is null in this form, so subclass code that uses it must expect null.
        this.scheduler = null;
        this.client = client;
        this.argument = argument;
        this.kind = kind;
    }

    /** Delayed work run through {@code scheduler}. */
    public ServiceTask(Scheduler scheduler) {
        this.scheduler = scheduler;
        this.client = null;
        this.argument = null;
        this.kind = 0;
    }

    /** The task's work; a plain service task has nothing to do beyond being run by its client. */
    public void execute() {
    }

    @Override
    public void run() {
        execute();
    }
}
