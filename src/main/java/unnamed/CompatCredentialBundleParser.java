/*
 * Subclass of CredentialBundleParser that adds nothing and inherits only its static helpers.
 */
package unnamed;

public final class CompatCredentialBundleParser extends CredentialBundleParser {
}
