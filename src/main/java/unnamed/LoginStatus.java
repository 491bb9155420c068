package unnamed;

/** The current login state of the user, as the autocomplete sources see it. */
public final class LoginStatus {
    public volatile LoginState state;

    public LoginStatus(LoginState state) {
        this.state = state;
    }
}
