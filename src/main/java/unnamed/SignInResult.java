package unnamed;

/** The result of a sign-in attempt. */
public class SignInResult {

}
