/*
 * Single-method handle that callers invoke to close a pending stream.
 */
package unnamed;

/** A pending event-stream request that can be closed, ending the stream on the Flutter side. */
public interface SinkCloser {
    void close();
}
