/*
 * toPayload returns the object form of the result to send.
 */
package unnamed;

/** A result that can be sent to Flutter. */
public interface ResultPayload {
    Object toPayload();
}
