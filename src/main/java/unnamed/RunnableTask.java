package unnamed;

import java.util.concurrent.Callable;

/** Runs a runnable as a task whose result is null; {@code kind} tells which startup work it is. */
public final class RunnableTask implements Callable<Object>, Runnable {
    private final Runnable runnable;
    private final int kind;

    public RunnableTask(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public Object call() {
        runnable.run();
        return null;
    }
}
