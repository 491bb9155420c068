/*
 * Password credential option with priority 1000. Both bundles are built from an empty set, and no
 * allowed providers are given.
 */
package unnamed;

public final class PasswordCredentialOption extends CredentialOption2 {
    public PasswordCredentialOption() {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", PasswordBundleFactory.toBundle(EmptyCollections.EMPTY_SET), PasswordBundleFactory.toBundle(EmptyCollections.EMPTY_SET), EmptyCollections.EMPTY_SET, 1000);
    }
}
