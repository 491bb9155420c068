/*
 * Declares the single close operation, which takes a status, a cause status and a fromTransport
 * flag.
 */
package unnamed;

/** A stream not yet started; closing it tells its listener at once. */
public interface PendingStream {
    void close(CallStatus status, CallStatus cause, boolean fromTransport);
}
