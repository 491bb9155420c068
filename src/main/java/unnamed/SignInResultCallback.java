/*
 * Wraps a single AsyncRunner, kept in a final field set once at construction.
 */
package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class SignInResultCallback {
    final AsyncRunner p0;

    public SignInResultCallback(AsyncRunner arg0) {
        this.p0 = arg0;
    }
}
