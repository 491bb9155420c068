package unnamed;

/** State and operations used by CredentialRequestSession, SsoAuthPlugin. */
public final class SignInOption {

}
