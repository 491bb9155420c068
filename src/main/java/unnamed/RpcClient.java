/*
 * A single-call contract that sends a request to a method named by a string and returns its result
 * as Object.
 */
package unnamed;

/** Calls a server method with a request message and a default response. */
public interface RpcClient {
    Object call(String stringValue, Object objectValue, kxb kxb, UpdateActionThreadStateByTokenResponse updateActionThreadStateByTokenResponse);
}
