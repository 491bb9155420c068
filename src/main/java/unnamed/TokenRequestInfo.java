package unnamed;

/** The token request info type. */
public class TokenRequestInfo {
    private final String stringValue;
    private final String stringValue1;
    public TokenRequestInfo(String stringValue, String stringValue1) {
        this.stringValue = stringValue;
        this.stringValue1 = stringValue1;
    }
}
