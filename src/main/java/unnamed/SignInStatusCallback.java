/*
 * Holds one AsyncRunner, assigned in the constructor and never reassigned afterwards.
 */
package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class SignInStatusCallback {
    final AsyncRunner p0;

    public SignInStatusCallback(AsyncRunner arg0) {
        this.p0 = arg0;
    }
}
