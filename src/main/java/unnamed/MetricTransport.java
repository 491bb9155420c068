/*
 * Takes each batch already serialized, as a byte array.
 */
package unnamed;

/** Sends serialized metric batches to the metrics backend. */
public interface MetricTransport {
    void send(byte[] batch);
}
