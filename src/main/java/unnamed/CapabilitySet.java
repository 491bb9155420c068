/*
 * Holds an account's capability list exactly as given; the list is not copied.
 */
package unnamed;

/** The capabilities of an account. */
public final class CapabilitySet {
    public final java.util.List<Capability> entries;

    public CapabilitySet(java.util.List<Capability> entries) {
        this.entries = entries;
    }
}
