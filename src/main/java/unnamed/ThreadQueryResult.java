/*
 * Mutable holder of a remote proxy and a result; close drops the proxy but leaves result as it
 * was.
 */
package unnamed;

/** A query through a remote proxy; keeps the result bytes (or the encoded error). */
public final class ThreadQueryResult {
    public RemoteProxy proxy;
    public Object result;

    public ThreadQueryResult(RemoteProxy proxy) {
        this.proxy = proxy;
    }

    /** Drops the proxy after a failure. */
    public void close() {
        proxy = null;
    }
}
