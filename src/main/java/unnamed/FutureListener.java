/*
 * When run, wakes every thread blocked in wait on the output record; waiting threads must use that
 * same object as their monitor.
 */
package unnamed;

/** Runs when a record-processing future completes and wakes the threads waiting on the output record. */
public final class FutureListener implements Runnable {
    private final RecordProcessor processor;
    private final Object future;
    private final OutputRecord output;
    private final RecordContext context;
    private final int kind;

    public FutureListener(RecordProcessor processor, Object future, OutputRecord output, RecordContext context, int kind) {
        this.processor = processor;
        this.future = future;
        this.output = output;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // notifyAll requires holding output's monitor; without the synchronized block it would
        // throw IllegalMonitorStateException.
        synchronized (output) {
            output.notifyAll();
        }
    }
}
