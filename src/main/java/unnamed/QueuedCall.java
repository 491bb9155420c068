/*
 * Callable that bundles a payment client, a key, a step and a kind. call uses only the step,
 * passes it null and returns whatever the step returns.
 */
package unnamed;

import java.util.concurrent.Callable;

/** A payment call queued on the client, run once its turn comes; {@link #kind} names the step. */
public final class QueuedCall implements Callable<Object> {
    public final PaymentClient client;
    public final String key;
    private final nwn step;
    public final int kind;

    public QueuedCall(PaymentClient client, String key, nwn step, int kind) {
        this.client = client;
        this.key = key;
        this.step = step;
        this.kind = kind;
    }

    /** Runs the step; the steps take no input (each reads it as Void) and give a future. */
    @Override
    public Object call() throws Exception {
        return step.a(null);
    }
}
