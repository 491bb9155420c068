/*
 * Single-method contract that processes a pending method call and reports its outcome through the
 * callback object.
 */
package unnamed;

/** Handles a pending Flutter method call and reports through the callback. */
public interface CallHandler {
    void handle(MethodCallRequest call, Object callback);
}
