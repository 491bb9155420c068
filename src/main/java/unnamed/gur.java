package unnamed;

/** The gur type. */
public class gur {
    private final String stringValue;
    public gur(String stringValue) {
        this.stringValue = stringValue;
    }
}
