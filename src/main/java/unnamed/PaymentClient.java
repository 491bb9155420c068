/*
 * Wraps a TapAndPayClient and a gqr config: executeWithCallback queues an nwn step under a key
 * through the TokenCache held in mutex, to run on a WrappedExecutor around
 * BackgroundExecutors.executor, while fetch turns a client call into a Future2.
 */
package unnamed;

public final class PaymentClient {

    public final TapAndPayClient client;
    private final TokenCache mutex = new TokenCache((byte[]) null);
    public final gqr config;

    public PaymentClient(TapAndPayClient client, gqr config) {
        this.client = client;
        this.config = config;
    }

    public final Future2 executeWithCallback(String key, nwn callback) {
        QueuedCall task = new QueuedCall(
                this,         // outer instance
                key,
                callback,     // callback step
                3
        );

        nym bgExecutor = BackgroundExecutors.executor;
        WrappedExecutor bgDelegate = new WrappedExecutor(bgExecutor);

        return this.mutex.submit(task, bgDelegate);
    }

    /** Makes the account the active tap-and-pay account; completes when the service has. */
    public final Future2 fetch(String str) {
        return Preconditions4.toFuture(lu.O(this.client.q(str)));
    }
}
