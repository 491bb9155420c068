package unnamed;

/** Commits flag values for a package. */
public class CommitFlagsOperation {
    private final String stringValue;
    private final int value;
    public CommitFlagsOperation(String stringValue, int value) {
        this.stringValue = stringValue;
        this.value = value;
    }
}
