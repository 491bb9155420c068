/*
 * Immutable triple describing one account that can be chosen; values are kept exactly as given.
 */
package unnamed;

/** An account offered for selection: its identifier (name), label (type) and payload (Gaia id). */
public final class AccountEntry {
    public final String identifier;
    public final String label;
    public final String payload;

    public AccountEntry(String identifier, String label, String payload) {
        this.identifier = identifier;
        this.label = label;
        this.payload = payload;
    }
}
