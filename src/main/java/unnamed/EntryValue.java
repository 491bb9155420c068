/*
 * Pairs a value with an active flag. Present means only non-null, and the flag is independent, so
 * an absent value can still report active.
 */
package unnamed;

/** The value found for a rule of a result: whether it is present and active. */
public final class EntryValue {
    private final Object value;
    private final boolean active;

    public EntryValue(Object value, boolean active) {
        this.value = value;
        this.active = active;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isActive() {
        return active;
    }
}
