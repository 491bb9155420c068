/*
 * Bundles the handler, flags and request of one credential call as final fields that a chain keeps
 * in order.
 */
package unnamed;

/** One credential call: the handler that makes it, its flags and the request. */
public final class CredentialCall {
    public final CredentialRequestHandler handler;
    public final int flags;
    public final CredentialRequest request;

    public CredentialCall(CredentialRequestHandler handler, int flags, CredentialRequest request) {
        this.handler = handler;
        this.flags = flags;
        this.request = request;
    }
}
