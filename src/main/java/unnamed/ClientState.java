package unnamed;

/** The state of the client a recognition schedule is for: its login status. */
public final class ClientState {
    public final int loginStatus;

    public ClientState(int loginStatus) {
        this.loginStatus = loginStatus;
    }
}
