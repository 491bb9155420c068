package unnamed;

/** Registers an account's push-messaging token with the app's server. */
public interface TokenRegistrar {
    /** Gets a new token and registers it in place of the old one. */
    void refreshToken();
}
