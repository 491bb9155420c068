/*
 * An immutable pair of the auth helper and the auth manager. SignInCallback picks it up as its
 * delegate when it is passed as the owner.
 */
package unnamed;

/** What a sign-in call uses: the auth helper and the auth manager. */
public final class SignInDelegate {
    public final AuthHelper authHelper;
    public final AuthManager authManager;

    public SignInDelegate(AuthHelper authHelper, AuthManager authManager) {
        this.authHelper = authHelper;
        this.authManager = authManager;
    }
}
