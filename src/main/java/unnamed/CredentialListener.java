package unnamed;

/** State and operations used by CredentialBundleParser. */
public final class CredentialListener {

}
