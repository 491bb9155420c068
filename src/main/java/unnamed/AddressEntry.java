/*
 * Immutable pairing of a bind target and its attribute registry; both are kept exactly as passed,
 * null included.
 */
package unnamed;

/** One address of a bound service, with its attributes. */
public final class AddressEntry {
    public final BindTarget target;
    public final RegistryLite attributes;

    public AddressEntry(BindTarget target, RegistryLite attributes) {
        this.target = target;
        this.attributes = attributes;
    }
}
