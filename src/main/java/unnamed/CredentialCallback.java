package unnamed;

// Receives the outcome of a credential operation.
public interface CredentialCallback<R, E> {
    // Called with the result once it is ready.
    void onResult(Object result);

    // Called with the error when the operation fails.
    void onError(Object error);
}
