/*
 * Mutable record of three strings, all public and null until assigned.
 */
package unnamed;

/** The result of a signing request: the signature, its time and the id token. */
public class SignatureResult {
    public String signature;
    public String timestamp;
    public String idToken;
}
