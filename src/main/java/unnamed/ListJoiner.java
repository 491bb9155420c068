package unnamed;

/** The list joiner type. */
public class ListJoiner {
    private final String stringValue;
    public ListJoiner(String stringValue) {
        this.stringValue = stringValue;
    }
}
