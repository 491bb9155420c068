package unnamed;

/** The sign in result type. */
public class SignInResult {

}
