package unnamed;

/** The signature result type. */
public class SignatureResult {
    public String signature;
    public String timestamp;
    public String idToken;
}
