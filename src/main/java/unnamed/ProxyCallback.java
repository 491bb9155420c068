/*
 * Callback interface that is handed the untyped result of a proxied call.
 */
package unnamed;

/** Receives the result of a proxied call. */
public interface ProxyCallback {
    void onResult(Object result);
}
