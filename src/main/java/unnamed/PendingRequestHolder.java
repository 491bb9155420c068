/*
 * Holds one public, mutable request reference.
 */
package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class PendingRequestHolder {
    public Object request;
}
