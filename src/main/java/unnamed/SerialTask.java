/*
 * Runnable that, when run, executes its argument only if that argument is itself a Runnable; any
 * other argument makes run do nothing.
 */
package unnamed;

/** A step of a serial executor; {@code kind} tells which. */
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
        if (argument instanceof Runnable) {
            ((Runnable) argument).run();
        }
    }
}
