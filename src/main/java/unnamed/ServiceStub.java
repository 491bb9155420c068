/*
 * Single asynchronous call; the result arrives through the returned future.
 */
package unnamed;

/** Calls a remote method with the id of a resource and the resource message. */
public interface ServiceStub {
    ListenableFuture invoke(Object id, ProtoLite request);
}
