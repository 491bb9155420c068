package unnamed;

/** A task run on the measurement service client; {@code kind} tells which. */
public class ServiceTask implements Runnable {
    protected final Object client;
    protected final Object argument;
    protected final int kind;

    public ServiceTask(Object client, Object argument, int kind) {
        this.client = client;
        this.argument = argument;
        this.kind = kind;
    }

    /** A task bound to a scheduler only. */
    public ServiceTask(Object scheduler) {
        this(scheduler, null, 0);
    }

    @Override
    public void run() {
    }
}
