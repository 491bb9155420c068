/*
 * Callback reporting either a failure with its cause or a plain success.
 */
package unnamed;

public interface CompletionCallback {
    void onFailure(Throwable th);

    void onSuccess();
}
