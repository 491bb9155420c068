/*
 * One-method interface: implementations send a request with options and return a jib.
 */
package unnamed;

/** Sends requests to the startup metrics service. */
public interface RpcStub {
    jib send(RequestProto request, RpcOptions options);
}
