/*
 * Immutable holder of the login status set at construction.
 */
package unnamed;

/** The state of the client a recognition schedule is for: its login status. */
public final class ClientState {
    public final LoginState loginStatus;

    public ClientState(LoginState loginStatus) {
        this.loginStatus = loginStatus;
    }
}
