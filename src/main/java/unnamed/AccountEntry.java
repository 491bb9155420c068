package unnamed;

/** An account offered for selection: its identifier, label and payload. */
public final class AccountEntry {
    public final String identifier;
    public final String label;
    public final Object payload;

    public AccountEntry(String identifier, String label, Object payload) {
        this.identifier = identifier;
        this.label = label;
        this.payload = payload;
    }
}
