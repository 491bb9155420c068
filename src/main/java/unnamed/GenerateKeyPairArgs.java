/*
 * Carries the key size and alias, both null until the caller sets them.
 */
package unnamed;

/** The arguments of a request to generate an RSA key pair: its size and alias. */
public final class GenerateKeyPairArgs {
    public RsaKeySize keySize;
    public String alias;

    public GenerateKeyPairArgs() {
    }

    /**
     * Ignores its argument and leaves both fields null.
     */
    public GenerateKeyPairArgs(int unused) {
    }
}
