package unnamed;

/**
 * A step of a serial executor; {@code kind} tells which. Kind 7 is one task of a {@link
 * SerialExecutor} (the owner): it runs the task, then lets the executor start the next one.
 */
public final class SerialTask implements Runnable {
    private final Object owner;
    private final Object argument;
    private final int kind;

    public SerialTask(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            try {
                ((Runnable) argument).run();
            } finally {
                ((SerialExecutor) owner).scheduleNext();
            }
            return;
        }
        if (argument instanceof Runnable) {
            ((Runnable) argument).run();
        }
    }
}
